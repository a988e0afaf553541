// Stand-in for an ad-SDK internal: the SDK's functions.
package com.google.android.gms.internal.ads;

public class zzcrd {
    public static final AdsFunction zza = new AdsFunction() {
    };
}
