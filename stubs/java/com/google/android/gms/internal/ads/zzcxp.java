// Stand-in for an ad-SDK internal: the owner of a boolean target.
package com.google.android.gms.internal.ads;

public class zzcxp {
    public static CxpTarget zzb(zzcxp owner) {
        return null;
    }
}
