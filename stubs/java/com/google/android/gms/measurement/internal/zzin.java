// Stand-in for a measurement internal: the measurement host.
package com.google.android.gms.measurement.internal;

public class zzin {
    public Scion zzs;

    public static void zzx(zzin owner, Boolean enabled, boolean persist) {
    }
}
