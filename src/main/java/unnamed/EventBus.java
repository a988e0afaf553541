package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app-wide event bus: posted events reach every subscriber in the order they subscribed.
 */
public class EventBus {
    private final List<Function1<? super BusEvent, Unit>> subscribers = new ArrayList<>();

    /**
     * Adds the handler to the source bus. The owner only documents who listens.
     */
    public static void subscribe(Object owner, EventBus source, Function1<? super BusEvent, Unit> handler) {
        source.subscribers.add(handler);
    }

    public void post(BusEvent event) {
        for (Function1<? super BusEvent, Unit> subscriber : new ArrayList<>(subscribers)) {
            subscriber.invoke(event);
        }
    }
}
