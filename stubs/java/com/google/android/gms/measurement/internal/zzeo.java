// Stand-in for a measurement internal: the remote measurement service.
package com.google.android.gms.measurement.internal;

public interface zzeo {
}
