package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The purchase screen's link to Google Play Billing. Plan keys are the product ids: "subs_week1"
 * and "3d_weekly" (subscriptions) and "lifetime2" (the lifetime purchase).
 */
public class BillingHelper {
    public static final String MANAGE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions?package=";

    /**
     * The prices by plan key, kept by the purchase screen from the last non-empty answer.
     */
    public static Map<String, SkuPrice> keyPrices = new HashMap<>();
    /**
     * Where the purchase screen was opened from (PurchaseActivity.start's from).
     */
    public static String origin = "";

    private static BillingClient client;
    private static BillingCallback callback;

    public interface BillingCallback {
        void onPricesLoaded(Map<String, SkuPrice> iapKeyPrices);

        void onPurchaseResult(Boolean isSuccess, int responseCode, PurchaseResult purchaseResult);
    }

    /**
     * Connects to billing and passes the prices of the three plans to the callback, which also
     * receives the answer of every purchase started until release.
     */
    public static void queryPrices(Activity activity, BillingCallback billingCallback) {
        callback = billingCallback;
        client = new BillingClient(activity, BillingHelper::onPurchasesUpdated);
        Map<String, SkuPrice> prices = new HashMap<>();
        for (Map.Entry<String, String> price : client.queryPrices(Arrays.asList("subs_week1", "3d_weekly", "lifetime2")).entrySet()) {
            prices.put(price.getKey(), new SkuPrice(price.getValue()));
        }
        billingCallback.onPricesLoaded(prices);
    }

    private static void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (callback == null) {
            return;
        }
        if (responseCode == BillingClient.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                callback.onPurchaseResult(true, responseCode, new PurchaseResult(purchase.getProductId()));
            }
        } else {
            callback.onPurchaseResult(false, responseCode, null);
        }
    }

    public static boolean isLifetime(String productId) {
        return "lifetime2".equals(productId);
    }

    /**
     * The plan's kind, for analytics: "lifetime" or "subscription".
     */
    public static String getPlan(String key) {
        return isLifetime(key) ? "lifetime" : "subscription";
    }

    /**
     * The plan's formatted price; "" before prices arrived.
     */
    public static String getPrice(String key) {
        SkuPrice price = keyPrices.get(key);
        return price != null ? price.getFormattedPrice() : "";
    }

    /**
     * Starts the purchase of a subscription plan; false when it could not start.
     */
    public static boolean restoreSubscription(Activity activity, String key) {
        return launch(activity, key);
    }

    /**
     * Starts the lifetime purchase; false when it could not start.
     */
    public static boolean restoreLifetime(Activity activity, String key) {
        return launch(activity, key);
    }

    private static boolean launch(Activity activity, String key) {
        return client != null && activity != null && client.launchPurchase(activity, key) == BillingClient.OK;
    }

    /**
     * Opens Google Play's subscriptions page for this app.
     */
    public static void openManageSubscriptions(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MANAGE_SUBSCRIPTIONS_URL + activity.getPackageName())));
    }

    /**
     * Drops the billing connection and the callback.
     */
    public static void release() {
        client = null;
        callback = null;
    }
}
