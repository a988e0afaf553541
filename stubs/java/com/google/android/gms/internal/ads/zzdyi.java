// Stand-in for an ad-SDK internal: the SDK's start-up state.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzdyi {
    public static void zzi(zzdyi owner, boolean done) {
    }

    public static void zzk(zzdyi owner, String adapter, boolean ready, String description, int latency) {
    }

    public static long zza(zzdyi owner) {
        return 0;
    }

    public static DyiResult zzb(zzdyi owner) {
        return null;
    }

    public static Executor zzh(zzdyi owner) {
        return null;
    }
}
