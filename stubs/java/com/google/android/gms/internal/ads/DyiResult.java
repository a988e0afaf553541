// Stand-in for an ad-SDK internal: a result that can be failed.
package com.google.android.gms.internal.ads;

public interface DyiResult {
    boolean zzd(Throwable error);
}
