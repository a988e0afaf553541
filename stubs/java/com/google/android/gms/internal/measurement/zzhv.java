// Stand-in for a measurement internal: the owner of flag values.
package com.google.android.gms.internal.measurement;

public class zzhv {
}
