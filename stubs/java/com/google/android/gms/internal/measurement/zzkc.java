// Stand-in for a measurement internal: a lite message with its unknown fields.
package com.google.android.gms.internal.measurement;

public class zzkc {
    public zzmm zzc = zzmm.zzc();
}
