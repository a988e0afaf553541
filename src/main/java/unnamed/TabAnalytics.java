package unnamed;

/**
 * A second event sink that an EventTracker passes its events on to.
 */
public abstract class TabAnalytics extends EventLoggerBase {

    /**
     * Logs a click on a tab as one simple event named after the tab.
     */
    public static void logTabClick(EventLoggerBase logger, String tab) {
        logger.logSimpleEvent(tab);
    }
}
