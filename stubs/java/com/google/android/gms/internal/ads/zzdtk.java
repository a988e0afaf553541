// Stand-in for an ad-SDK internal: the owner of an ad-event target.
package com.google.android.gms.internal.ads;

public class zzdtk {
    public static DtkTarget zzb(zzdtk owner) {
        return null;
    }
}
