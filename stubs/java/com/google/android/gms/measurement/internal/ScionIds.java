// Stand-in for a measurement internal: the app ids.
package com.google.android.gms.measurement.internal;

public class ScionIds {
    public String zzl() {
        return null;
    }
}
