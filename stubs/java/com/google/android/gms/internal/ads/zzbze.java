// Stand-in for an ad-SDK internal: a result object.
package com.google.android.gms.internal.ads;

public class zzbze {
}
