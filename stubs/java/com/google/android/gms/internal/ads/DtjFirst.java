// Stand-in for an ad-SDK internal: a callback target with two events.
package com.google.android.gms.internal.ads;

public interface DtjFirst {
    void zza();

    void zzc();
}
