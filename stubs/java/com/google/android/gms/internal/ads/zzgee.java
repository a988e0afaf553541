// Stand-in for an ad-SDK internal: a fluent wrapper of a future.
package com.google.android.gms.internal.ads;

public class zzgee implements AdsFuture {
    public static zzgee zzu(AdsFuture future) {
        return new zzgee();
    }
}
