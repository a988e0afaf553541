/*
 * Reports the outcome of one ad load back to a zzdzx handler, tagging both outcomes with the same
 * requestId. A failure is converted by zzdzx.zzc and passed to the static zzdzx.zzd, while a
 * success hands the placement id and the loaded AdView to the handler's zzg.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzdzx;

public final class AdLoadListener extends AdListener {

    public final zzdzx adHandler;
    public final String placementId;
    public final AdView adView;
    public final String requestId;

    public AdLoadListener(zzdzx adHandler, String placementId, AdView adView, String requestId) {
        super();
        this.placementId = placementId;
        this.adView = adView;
        this.requestId = requestId;
        this.adHandler = adHandler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdzx.zzd(
                this.adHandler,
                zzdzx.zzc(loadAdError),
                this.requestId
        );
    }

    @Override
    public final void onAdLoaded() {
        this.adHandler.zzg(
                this.placementId,
                this.adView,
                this.requestId
        );
    }
}
