package unnamed;

/**
 * AdManager with the exit-dialog switch and the cached native ad.
 */
public class AdManager2 extends AdManager {

    public static boolean isExitAdEnabled() {
        return AdConfig.exitAdEnabled;
    }

    /**
     * Puts the waiting native ad into the view of the last native show.
     */
    public static void showCachedAd() {
        AdHelper.showCached();
    }
}
