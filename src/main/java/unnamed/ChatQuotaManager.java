package unnamed;

import android.content.SharedPreferences;

/**
 * Who may chat without the free quota: the owner of the lifetime purchase or of an active
 * subscription. PurchaseRecorder writes the record that this reads.
 */
public class ChatQuotaManager {
    public static final String PREFS = "purchase";
    public static final String KEY_LIFETIME = "lifetime";
    public static final String KEY_SUBSCRIPTION = "subscription";

    public static SharedPreferences prefs() {
        return AppConfig.appContext.getSharedPreferences(PREFS, 0);
    }

    public static boolean isPremiumUser() {
        return prefs().getBoolean(KEY_LIFETIME, false);
    }

    public static boolean isMembershipActive() {
        return prefs().getBoolean(KEY_SUBSCRIPTION, false);
    }

    public static boolean canUseQuota() {
        return isPremiumUser() || isMembershipActive();
    }
}
