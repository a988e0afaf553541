// Stand-in for an ad-SDK internal: the loader that ad load results are reported to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class zzdzx {
    public static void zzd(zzdzx owner, String error, String requestId) {
    }

    public static String zzc(LoadAdError error) {
        return null;
    }

    public void zzg(String adUnitId, Object ad, String requestId) {
    }
}
