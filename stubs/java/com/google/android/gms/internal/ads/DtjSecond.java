// Stand-in for an ad-SDK internal: a callback target with one event.
package com.google.android.gms.internal.ads;

public interface DtjSecond {
    void zza();
}
