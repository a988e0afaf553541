// Stand-in for an ad-SDK internal: an error as sent to a client.
package com.google.android.gms.ads.internal.util;

public class AdErrorParcel {
}
