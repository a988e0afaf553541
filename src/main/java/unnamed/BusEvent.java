package unnamed;

/**
 * One event on the app-wide bus: a code and an optional payload.
 */
public class BusEvent {
    public int code;
    private final Object payload;

    public BusEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public Object payload() {
        return payload;
    }
}
