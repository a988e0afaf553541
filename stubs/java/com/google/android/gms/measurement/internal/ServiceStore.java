// Stand-in for a measurement internal: the service's store of events and properties.
package com.google.android.gms.measurement.internal;

public class ServiceStore {
    public void zzA() {
    }

    public ServiceDb zzi() {
        return null;
    }

    public void zzE(zzav event, String appId) {
    }

    public void zzO(zzll property, zzp metadata) {
    }

    public void zzV(zzll property, zzp metadata) {
    }
}
