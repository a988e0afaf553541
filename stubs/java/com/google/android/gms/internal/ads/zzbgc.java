// Stand-in for an ad-SDK internal: the SDK's flags.
package com.google.android.gms.internal.ads;

public class zzbgc {
    public static final AdsFlag zzjU = new AdsFlag();
}
