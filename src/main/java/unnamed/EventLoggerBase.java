package unnamed;

/**
 * Logs named events (with or without parameters) and errors.
 */
public abstract class EventLoggerBase {
    public abstract void logEvent(String event, EventParams params);

    public abstract void logError(Throwable e);

    public abstract void logSimpleEvent(String event);
}
