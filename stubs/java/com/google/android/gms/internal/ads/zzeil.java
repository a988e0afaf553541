// Stand-in for an ad-SDK internal: the source of a signal future.
package com.google.android.gms.internal.ads;

public class zzeil {
    public AdsFuture zza(boolean value) {
        return null;
    }
}
