// Stand-in for an ad-SDK internal: the owner of two callback targets.
package com.google.android.gms.internal.ads;

public class zzdtj {
    public static DtjFirst zza(zzdtj owner) {
        return null;
    }

    public static DtjSecond zzb(zzdtj owner) {
        return null;
    }
}
