// Stand-in for an ad-SDK internal: a marker handed to a client builder.
package com.google.android.gms.internal.ads;

public class zzcnj {
}
