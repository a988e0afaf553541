/*
 * Native ad callback handed to NativeAdLoader.show from HomeFragment.showNativeAd; onAdEvent only
 * rejects null arguments and otherwise does nothing.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdListener implements AdHelper.NativeAdListener {
    @Override
    public void onAdEvent(final ATNativeAdView view, final ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }
}
