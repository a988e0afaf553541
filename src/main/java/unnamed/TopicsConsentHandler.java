/*
 * Passes the is_topics_ad_personalization_allowed value, as a boolean, to zzI on zzt.zzo().zzi(),
 * only when the zzbgc.zzjU flag is on and the map is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzcqv;

import java.util.Map;

public final class TopicsConsentHandler implements zzcqv {
    @Override
    public final void zza(Map map) {
        if ((Boolean) zzba.zzc().zza(zzbgc.zzjU) && !map.isEmpty()) {
            String str = (String) map.get("is_topics_ad_personalization_allowed");
            // A missing or empty value changes nothing; otherwise parseBoolean gives true only for
            // "true" in any case, so "yes" gives false.
            if (TextUtils.isEmpty(str))
                return;
            zzt.zzo().zzi().zzI(Boolean.parseBoolean(str));
        }
    }
}
