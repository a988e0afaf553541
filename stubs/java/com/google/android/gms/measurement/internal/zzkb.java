// Stand-in for a measurement internal: the service connection.
package com.google.android.gms.measurement.internal;

public class zzkb {
    public Scion zzs;

    public static zzeo zzh(zzkb owner) {
        return null;
    }

    public void zzD(zzeo service, zzll property, zzp metadata) {
    }

    public static void zzp(zzkb owner) {
    }
}
