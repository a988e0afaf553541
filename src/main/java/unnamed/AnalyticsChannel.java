package unnamed;

/**
 * The channels an analytics event is reported on.
 */
public class AnalyticsChannel {
    public static final String DEFAULT = "default";
    public static final String adType = "ad";
    public static final String exceptionType = "exception";
}
