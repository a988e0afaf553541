// Stand-in for an ad-SDK internal: one SDK flag.
package com.google.android.gms.internal.ads;

public class AdsFlag {
}
