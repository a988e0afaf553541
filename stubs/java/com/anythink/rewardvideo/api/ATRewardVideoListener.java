// Stand-in for the TopOn ad SDK's rewarded video listener (com.anythink).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;

public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onReward(ATAdInfo adInfo);

    void onRewardedVideoAdClosed(ATAdInfo adInfo);
}
