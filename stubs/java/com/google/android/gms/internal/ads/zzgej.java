// Stand-in for an ad-SDK internal: a future's callback.
package com.google.android.gms.internal.ads;

public interface zzgej {
    void zza(Throwable error);

    void zzb(Object result);
}
