// Stand-in for a measurement internal: a flag value and its transform.
package com.google.android.gms.internal.measurement;

public abstract class zzhy {
    public zzhy(zzhv owner, String name, Object defaultValue, boolean flag, Object unused) {
    }

    public abstract Object zza(Object value);
}
