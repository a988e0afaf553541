package unnamed;

import android.content.Context;

/**
 * App-wide state: the application context (set when the app starts) and the event bus.
 */
public class AppConfig {
    public static Context appContext;

    private static final AppConfig instance = new AppConfig();

    private final EventBus events = new EventBus();

    public static Context getAppContext() {
        return appContext;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public EventBus getEvents() {
        return events;
    }
}
