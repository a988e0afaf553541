package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tiptop.ai.chat.gpt.R;

/**
 * The free-message quota and the channel chat events are reported on; init sets both when the app
 * starts.
 */
public class AnalyticsConfig {
    public static FreeQuota freeQuota;
    public static String reporter;

    public static void init(Context context) {
        freeQuota = new FreeQuota(context);
        reporter = Analytics.DEFAULT;
    }

    /**
     * The number of free messages is the integer resource chat_free_messages; the count used so far
     * is kept in the "settings" preferences.
     */
    public static class FreeQuota {
        public static final String KEY_USED = "free_messages_used";
        public final Context context;

        public FreeQuota(Context context) {
            this.context = context.getApplicationContext();
        }

        public int remaining() {
            return context.getResources().getInteger(R.integer.chat_free_messages) - prefs().getInt(KEY_USED, 0);
        }

        public void consume() {
            prefs().edit().putInt(KEY_USED, prefs().getInt(KEY_USED, 0) + 1).apply();
        }

        public SharedPreferences prefs() {
            return context.getSharedPreferences(ChatApi.SETTINGS, Context.MODE_PRIVATE);
        }
    }
}
