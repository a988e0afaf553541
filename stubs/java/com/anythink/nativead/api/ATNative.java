// Stand-in for the TopOn ad SDK's native ad loader (com.anythink): a request loads one ad at once and
// reports it loaded. Nothing is fetched.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        ad = new NativeAd();
        listener.onNativeAdLoaded();
    }

    /** The loaded ad, handed out once; null when none waits. */
    public NativeAd getNativeAd() {
        NativeAd loaded = ad;
        ad = null;
        return loaded;
    }
}
