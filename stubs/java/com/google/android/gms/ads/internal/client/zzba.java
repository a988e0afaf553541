// Stand-in for an ad-SDK internal: the access to the flag reader.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static AdsFlagReader zzc() {
        return new AdsFlagReader();
    }
}
