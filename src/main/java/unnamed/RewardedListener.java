package unnamed;

import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * What the caller of AdManager.loadRewardedAd is told about its rewarded ad.
 */
public interface RewardedListener extends ATRewardVideoListener {
}
