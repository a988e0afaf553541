package unnamed;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

/**
 * One TopOn rewarded video; its events go to the listener given at init.
 */
public class RewardedLoader {
    public String source = "";
    public String requestId = "";
    public ATRewardVideoAd ad;

    public void init(Activity activity, RewardedListener listener) {
        ad = new ATRewardVideoAd(activity.getApplicationContext(), AdSdkConfig.rewardedPlacementId);
        ad.setAdListener(listener);
    }

    public boolean isReady() {
        return ad.isAdReady();
    }

    public void load() {
        ad.load();
    }

    public void show(Activity activity) {
        ad.show(activity);
    }
}
