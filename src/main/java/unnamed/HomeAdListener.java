package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

/**
 * Native ad callback that only checks that both arguments are non-null.
 */
public final class HomeAdListener implements AdHelper.AdListener2 {
    @Override
    public void onAdEvent(final ATNativeAdView view, final ATAdInfo entity) {
        Checks.checkParameter(view, "view");
        Checks.checkParameter(entity, "entity");
    }
}
