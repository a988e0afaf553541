// Stand-in for the ad SDK's RewardedAd.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
