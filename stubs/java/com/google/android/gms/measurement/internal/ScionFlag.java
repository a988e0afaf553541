// Stand-in for a measurement internal: one measurement flag.
package com.google.android.gms.measurement.internal;

public class ScionFlag {
}
