// Stand-in for an ad-SDK internal: a future.
package com.google.android.gms.internal.ads;

public interface AdsFuture {
}
