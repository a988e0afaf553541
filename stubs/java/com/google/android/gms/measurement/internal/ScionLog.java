// Stand-in for a measurement internal: the log.
package com.google.android.gms.measurement.internal;

public class ScionLog {
    public ScionLogLevel zzd() {
        return null;
    }

    public ScionLogLevel zzk() {
        return null;
    }
}
