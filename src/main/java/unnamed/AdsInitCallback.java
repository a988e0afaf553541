/*
 * Future callback that reports the result of the MobileAds start to its owner. Both outcomes call
 * zzi with true, then zzk with a success flag, a message and the elapsed milliseconds since
 * zza(owner), cast to int. Failure then passes a new Exception to zzb(owner).zzd; success hands
 * the result string to a zzdyf task on zzh(owner).
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzdyf;
import com.google.android.gms.internal.ads.zzdyi;
import com.google.android.gms.internal.ads.zzgej;

public final class AdsInitCallback implements zzgej {

    public final zzdyi owner;

    public AdsInitCallback(zzdyi zzdyi) {
        owner = zzdyi;
    }

    @Override
    public final void zza(Throwable error) {
        synchronized (this) {
            zzdyi.zzi(owner, true);
            zzdyi.zzk(owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (zzt.zzB().elapsedRealtime() - zzdyi.zza(owner)));
            zzdyi.zzb(owner).zzd(new Exception());
        }
    }

    @Override
    public final void zzb(Object result) {
        // A result that is not a String throws ClassCastException here.
        String str = (String) result;
        synchronized (this) {
            zzdyi.zzi(owner, true);
            zzdyi.zzk(owner, "com.google.android.gms.ads.MobileAds", true, "", (int) (zzt.zzB().elapsedRealtime() - zzdyi.zza(owner)));
            zzdyi.zzh(owner).execute(new zzdyf(this, str));
        }
    }
}
