/*
 * Forwards three zzbvx callbacks to objects taken from the host: zza and zzb go to
 * zzdtj.zza(host), and zzc goes to zzdtj.zzb(host).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.internal.ads.zzdtj;

public final class DelegatingCallbacks implements zzbvx {
    public final zzdtj host;

    public DelegatingCallbacks(zzdtj host) {
        this.host = host;
    }

    /**
     * The four int arguments are ignored.
     */
    @Override
    public final void zza(int first, int second, int third, int fourth) {
        zzdtj.zza(host).zzc();
    }

    @Override
    public final void zzb() {
        zzdtj.zza(host).zza();
    }

    @Override
    public final void zzc() {
        zzdtj.zzb(host).zza();
    }
}
