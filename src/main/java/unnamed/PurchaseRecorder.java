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
     * Records the purchases that billing says the account owns.
     */
    public static void prepare(Activity activity) {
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
