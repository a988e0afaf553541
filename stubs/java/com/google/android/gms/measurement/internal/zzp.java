// Stand-in for a measurement internal: the metadata of an app's events.
package com.google.android.gms.measurement.internal;

public class zzp {
}
