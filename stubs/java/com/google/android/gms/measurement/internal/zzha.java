// Stand-in for a measurement internal: the measurement service.
package com.google.android.gms.measurement.internal;

public class zzha {
    public static ServiceStore zzc(zzha owner) {
        return null;
    }

    public zzav zzb(zzav event, zzp metadata) {
        return null;
    }

    public void zzv(zzav event, zzp metadata) {
    }
}
