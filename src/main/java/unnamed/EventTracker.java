/*
 * Sends each event and error first to the subclass through dispatchEvent or dispatchError, then to
 * the listener if one is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventTracker extends EventLoggerBase {

    /**
     * May stay null; each log method checks it before forwarding.
     */
    public TabAnalytics listener;

    @Override
    public final void logEvent(String event, EventParams params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        hasListener();
        dispatchEvent(event, params);
        if (listener != null)
            listener.logEvent(event, params);
    }

    @Override
    public final void logError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        hasListener();
        dispatchError(e);
        if (listener != null)
            listener.logError(e);
    }

    @Override
    public final void logSimpleEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        hasListener();
        // Simple events reach dispatchEvent with null params, so subclasses must accept a null
        // second argument.
        dispatchEvent(event, null);
        if (listener != null)
            listener.logSimpleEvent(event);
    }

    public final boolean hasListener() {
        return listener != null;
    }

    public abstract void dispatchEvent(String event, EventParams params);

    public abstract void dispatchError(Throwable e);
}
