package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Sets up the app-wide state before any screen: the context, the install id, the free quota and
 * the ad SDK.
 */
public class ChatApplication extends Application {
    public static final String KEY_INSTALL_ID = "install_id";

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.appContext = this;
        Analytics.idPrefix = installId();
        AnalyticsConfig.init(this);
        AdManager.initSdk(this);
    }

    /**
     * A random id made on the first start and kept from then on.
     */
    private String installId() {
        SharedPreferences prefs = getSharedPreferences(AppTracker.PREFS, MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }
}
