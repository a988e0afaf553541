// Stand-in for an ad-SDK internal: the runtime state that holds the shared preferences.
package com.google.android.gms.ads.internal;

public class AdsRuntimeState {
    public AdsSharedPrefs zzi() {
        return null;
    }
}
