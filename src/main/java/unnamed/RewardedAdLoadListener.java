/*
 * Rewarded-ad load callback that reports to adLoader under the requestTag given at construction. A
 * failure is converted by static zzdzx.zzc and then passed to zzdzx.zzd along with the tag. A
 * loaded ad goes to adLoader.zzg together with adUnitId and the tag.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzdzx;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
	public final String adUnitId;
	public final String requestTag;
	public final zzdzx adLoader;
	
	public RewardedAdLoadListener(zzdzx adLoader, String adUnitId, String requestTag) {
		this.adUnitId = adUnitId;
		this.requestTag = requestTag;
		this.adLoader = adLoader;
	}
	
	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		zzdzx.zzd(this.adLoader, zzdzx.zzc(loadAdError), this.requestTag);
	}
	
	@Override
	public final void onAdLoaded(RewardedAd rewardedAd) {
		String requestTag = this.requestTag;
		this.adLoader.zzg(this.adUnitId, rewardedAd, requestTag);
	}
}
