// Stand-in for an ad-SDK internal: the conversion of a Throwable to an error parcel.
package com.google.android.gms.ads.internal.util;

public class zzbb {
    public static AdErrorParcel zzb(Throwable error) {
        return new AdErrorParcel();
    }
}
