package unnamed;

/**
 * The parameters of one logged event.
 */
public class EventParams {
}
