/*
 * Future callback that reports only whether the operation succeeded: it passes false on failure
 * and true on success to zzn on the object from zzcxp.zzb(owner).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzcxp;
import com.google.android.gms.internal.ads.zzgej;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultCallback implements zzgej {
    public final zzcxp owner;

    public ResultCallback(zzcxp client) {
        owner = client;
    }

    @Override  // zzgej
    public final void zza(Throwable error) {
        zzcxp.zzb(owner).zzn(false);
    }

    @Override  // zzgej
    public final void zzb(@NullableDecl Object result) {
        // The cast value is not used further, but a result of another type still throws
        // ClassCastException here.
        zzbze zzbze = (zzbze) result;
        zzcxp.zzb(owner).zzn(true);
    }
}
