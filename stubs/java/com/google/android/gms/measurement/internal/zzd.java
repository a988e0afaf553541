// Stand-in for a measurement internal: the service that records when an id was used.
package com.google.android.gms.measurement.internal;

public class zzd {
    public static void zzb(zzd owner, String id, long elapsedRealtime) {
    }
}
