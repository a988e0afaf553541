// Stand-in for an ad-SDK internal: a listener of two strings.
package com.google.android.gms.internal.ads;

public interface CfpListener {
    void zzb(String first, String second);
}
