// Stand-in for an ad-SDK internal: a function applied to a future's failure.
package com.google.android.gms.internal.ads;

public interface AdsFunction {
}
