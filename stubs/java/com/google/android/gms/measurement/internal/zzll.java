// Stand-in for a measurement internal: a user property.
package com.google.android.gms.measurement.internal;

public class zzll {
    public Object zza() {
        return null;
    }
}
