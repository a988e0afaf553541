// Stand-in for an ad-SDK internal: an ad-event target.
package com.google.android.gms.internal.ads;

public interface DtkTarget {
    void zzb();

    void zzc();
}
