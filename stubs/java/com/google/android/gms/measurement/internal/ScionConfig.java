// Stand-in for a measurement internal: the config values.
package com.google.android.gms.measurement.internal;

public class ScionConfig {
    public Object zzi(String appId, ScionFlag flag) {
        return null;
    }

    public Object zze(String appId, ScionFlag flag) {
        return null;
    }
}
