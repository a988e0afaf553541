package unnamed;

/**
 * Ad state shared by the screens: a full-screen ad or video is up, and the splash app-open-ad flow
 * is active or pending.
 */
public class AdFlags {
    public static boolean showingFullScreenAd;
    public static boolean showingFullScreenVideo;
    public static boolean active;
    public static boolean pending;
}
