package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.anythink.core.api.ATAdInfo;

import org.json.JSONObject;

/**
 * The record of what was bought, in ChatQuotaManager.prefs(): KEY_LIFETIME for the lifetime plan,
 * KEY_SUBSCRIPTION for a subscription. ChatQuotaManager and PurchaseState read it.
 */
public class PurchaseRecorder {

    /**
     * Logs the purchase state a screen was shown with.
     */
    public static void onShown(Activity activity, String screen) {
        String state = ChatQuotaManager.isPremiumUser() ? "lifetime" : ChatQuotaManager.isMembershipActive() ? "subscription" : "none";
        Analytics.logEvent(activity, "Purchase_State_" + screen, state, AnalyticsChannel.DEFAULT);
    }

    /**
     * Rewrites the record from what billing says the account owns, so a purchase the account no
     * longer owns (a lapsed subscription, a refund) ends.
     */
    public static void prepare(Activity activity) {
        ChatQuotaManager.prefs().edit().remove(ChatQuotaManager.KEY_LIFETIME).remove(ChatQuotaManager.KEY_SUBSCRIPTION).apply();
        for (Purchase purchase : new BillingClient(activity, (responseCode, purchases) -> { }).queryPurchases()) {
            record(new PurchaseResult(purchase.getProductId()));
        }
    }

    /**
     * Records a completed purchase: the lifetime plan as lifetime, anything else (also a null
     * result) as a subscription.
     */
    public static void record(PurchaseResult purchaseResult) {
        boolean lifetime = purchaseResult != null && BillingHelper.isLifetime(purchaseResult.getProductId());
        ChatQuotaManager.prefs().edit()
                .putBoolean(lifetime ? ChatQuotaManager.KEY_LIFETIME : ChatQuotaManager.KEY_SUBSCRIPTION, true)
                .apply();
    }

    /**
     * A shown ad is no purchase: it is only logged.
     */
    public static void record(ATAdInfo adInfo) {
        Analytics.logEvent("Ad_Impression", new JSONObject(), AnalyticsChannel.adType);
    }
}
