// Stand-in for the ad SDK's AdListener, the load callbacks of an ad view.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
