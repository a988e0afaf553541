// Stand-in for a measurement internal: one level of the log.
package com.google.android.gms.measurement.internal;

public class ScionLogLevel {
    public void zza(String message) {
    }
}
