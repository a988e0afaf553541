// Stand-in for an ad-SDK internal: a listener of the non-personalized-ads signal.
package com.google.android.gms.internal.ads;

public interface zzcbx {
    void zzb(int value, long timestamp);
}
