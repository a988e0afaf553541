package unnamed;

/**
 * The kinds of response ChatApi reports: a streamed chunk, the end of the reply, or a failure.
 */
public class ResponseStatus {
    public static final int STREAMING = 0;
    public static final int DONE = 1;
    public static final int ERROR = 2;
}
