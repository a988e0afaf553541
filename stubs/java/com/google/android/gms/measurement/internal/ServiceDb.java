// Stand-in for a measurement internal: the event database.
package com.google.android.gms.measurement.internal;

public class ServiceDb {
    public Object O(String packageName, String origin, String eventName) {
        return null;
    }
}
