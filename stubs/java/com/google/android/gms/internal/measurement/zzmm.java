// Stand-in for a measurement internal: the unknown fields of a lite message.
package com.google.android.gms.internal.measurement;

public final class zzmm {
    private static final zzmm DEFAULT_INSTANCE = new zzmm();

    /**
     * The one shared default (empty) instance.
     */
    public static zzmm zzc() {
        return DEFAULT_INSTANCE;
    }

    public static zzmm zzd(zzmm first, zzmm second) {
        return new zzmm();
    }

    public static zzmm zze() {
        return new zzmm();
    }

    public void zzh(int tag, Object value) {
    }

    public int zza() {
        return 0;
    }

    public int zzb() {
        return 0;
    }

    public void zzf() {
    }

    public void zzi(Object writer) {
    }
}
