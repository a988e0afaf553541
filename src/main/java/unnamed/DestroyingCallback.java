/*
 * Future callback that destroys the zzcjk result on success and ignores failure; the constructor
 * argument is not kept.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjk;
import com.google.android.gms.internal.ads.zzdrz;
import com.google.android.gms.internal.ads.zzgej;

public final class DestroyingCallback implements zzgej {

    public DestroyingCallback(zzdrz zzdrz) {
    }

    @Override
    public final void zza(Throwable error) {
    }

    /**
     * A non-null result of another type throws ClassCastException.
     */
    @Override
    public final void zzb(Object result) {
        ((zzcjk) result).destroy();
    }
}
