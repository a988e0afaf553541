// Stand-in for a measurement internal: the network client a response comes from.
package com.google.android.gms.measurement.internal;

public class zzfb {
}
