// Stand-in for an ad-SDK internal: the owner of a two-string listener.
package com.google.android.gms.internal.ads;

public class zzcfp {
    public static CfpListener zzi(zzcfp owner) {
        return null;
    }
}
