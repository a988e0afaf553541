// Stand-in for a measurement internal: the measurement runtime (its log, config and ids).
package com.google.android.gms.measurement.internal;

public class Scion {
    public ScionLog zzaz() {
        return null;
    }

    public ScionConfig zzf() {
        return null;
    }

    public ScionIds zzh() {
        return null;
    }
}
