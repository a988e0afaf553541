// Stand-in for a measurement internal: an event.
package com.google.android.gms.measurement.internal;

public class zzav {
}
