// Stand-in for an ad-SDK internal: a listener of video events.
package com.google.android.gms.internal.ads;

public interface zzbvx {
    void zza(int first, int second, int third, int fourth);

    void zzb();

    void zzc();
}
