// Stand-in for an ad-SDK internal: a listener of two ad events.
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbp();

    void zzbq();
}
