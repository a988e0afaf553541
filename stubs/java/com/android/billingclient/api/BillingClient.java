// Stand-in for the Google Play Billing client (com.android.billingclient.api): a catalog of three products; answers every purchase unpaid; the account owns only what a test's own call completed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store as the app sees it. The catalog holds the three products and their prices, and every
 * purchase launched answers USER_CANCELED (unpaid). Only a test's call to answerNextPurchaseForTest
 * changes the answer of the next purchase; a purchase it completes stays owned by the account, in
 * the stand-in's own preferences file, and nothing else makes the account own anything.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;

    /**
     * Receives the answer of each launched purchase: the purchases only when the code is OK.
     */
    public interface PurchasesListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    private static final Map<String, String> CATALOG = new HashMap<>();

    static {
        CATALOG.put("subs_week1", "$4.99");
        CATALOG.put("3d_weekly", "$6.99");
        CATALOG.put("lifetime2", "$29.99");
    }

    private static Integer nextAnswer;

    private final PurchasesListener listener;
    private final SharedPreferences owned;

    public BillingClient(Context context, PurchasesListener listener) {
        this.listener = listener;
        this.owned = context.getSharedPreferences("billing_stand_in", 0);
    }

    /**
     * The formatted prices of those products the catalog holds, by product id.
     */
    public Map<String, String> queryPrices(List<String> productIds) {
        Map<String, String> prices = new HashMap<>();
        for (String id : productIds) {
            if (CATALOG.containsKey(id)) {
                prices.put(id, CATALOG.get(id));
            }
        }
        return prices;
    }

    /**
     * Launches the purchase of a product: ITEM_UNAVAILABLE when the catalog lacks it; otherwise OK,
     * and the listener receives the answer.
     */
    public int launchPurchase(Activity activity, String productId) {
        if (!CATALOG.containsKey(productId)) {
            return ITEM_UNAVAILABLE;
        }
        int code = nextAnswer != null ? nextAnswer : USER_CANCELED;
        nextAnswer = null;
        if (code == OK) {
            owned.edit().putBoolean(productId, true).commit();
        }
        listener.onPurchasesUpdated(code, code == OK ? Collections.singletonList(new Purchase(productId)) : null);
        return OK;
    }

    /**
     * The purchases the account owns: those a test's call completed.
     */
    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : owned.getAll().keySet()) {
            purchases.add(new Purchase(productId));
        }
        return purchases;
    }

    /**
     * For tests only (no app code calls it): the next launched purchase answers this code instead
     * of USER_CANCELED; OK completes it as paid.
     */
    public static void answerNextPurchaseForTest(int responseCode) {
        nextAnswer = responseCode;
    }
}
