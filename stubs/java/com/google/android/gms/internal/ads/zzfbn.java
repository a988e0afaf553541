// Stand-in for an ad-SDK internal: a built client.
package com.google.android.gms.internal.ads;

public interface zzfbn {
}
