// Stand-in for a measurement internal: the measurement flags.
package com.google.android.gms.measurement.internal;

public class zzel {
    public static final ScionFlag zzL = new ScionFlag();
    public static final ScionFlag zzM = new ScionFlag();
}
