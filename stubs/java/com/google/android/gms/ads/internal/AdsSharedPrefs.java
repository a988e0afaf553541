// Stand-in for an ad-SDK internal: the shared preferences (a topics-consent setting).
package com.google.android.gms.ads.internal;

public class AdsSharedPrefs {
    public void zzI(boolean value) {
    }
}
