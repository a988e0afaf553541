// Stand-in for an ad-SDK internal: the future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzgen {
    public static AdsFuture zzf(AdsFuture future, Class exceptionType, AdsFunction fallback, Executor executor) {
        return null;
    }
}
