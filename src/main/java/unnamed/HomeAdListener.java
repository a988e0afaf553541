package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native ad callback that only checks that both arguments are non-null.
 */
public final class HomeAdListener implements AdHelper.AdListener2 {
    @Override
    public void onAdEvent(final ATNativeAdView view, final ATAdInfo entity) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(entity, "entity");
    }
}
