// Stand-in for the TopOn ad SDK's native ad load listener (com.anythink).
package com.anythink.nativead.api;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
}
