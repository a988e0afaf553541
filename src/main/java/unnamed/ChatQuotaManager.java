package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.tiptop.ai.chat.gpt.R;

/**
 * Who may chat without the free quota: the owner of the lifetime purchase or of an active
 * subscription. PurchaseRecorder writes the record that this reads.
 */
public class ChatQuotaManager {
    public static final String PREFS = "purchase";
    public static final String KEY_LIFETIME = "lifetime";
    public static final String KEY_SUBSCRIPTION = "subscription";

    public static SharedPreferences prefs() {
        return AppConfig.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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

    /**
     * Opens the compose page (main pager page 1) from a home entry. A tip (tipRes, the tip's label)
     * puts its prompt (promptOrSource) into the compose input; tipRes 0 is an entry tap, which leaves
     * the input as it is.
     */
    public static void showSystemMessage(Activity activity, int tipRes, String category, String promptOrSource) {
        ((ViewPager) activity.findViewById(R.id.mainViewPager)).setCurrentItem(1, true);
        if (tipRes != 0) {
            EditText input = activity.findViewById(R.id.compose_input);
            input.setText(promptOrSource);
            input.setSelection(input.length());
        }
    }

    /**
     * Reports the user's chat entitlement each time the main screen shows.
     */
    public static void onChatActivityStart(Activity activity) {
        String state = isPremiumUser() ? "lifetime" : isMembershipActive() ? "subscription" : "free";
        Analytics.logEvent(activity, "Chat_Quota", state, Analytics.DEFAULT);
    }

    /**
     * Reports the free messages left when the main screen is created.
     */
    public static void registerQuotaHandler(Activity activity) {
        Analytics.logEvent(activity, "Chat_Free_Left", String.valueOf(AnalyticsConfig.freeQuota.remaining()), Analytics.DEFAULT);
    }
}
