package unnamed;

/**
 * The app's ad and purchase switches (remote config, on by default).
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean exitAdEnabled = true;
    public static boolean purchaseEnabled = true;

    /**
     * No ads for a purchased user or when the ad switch is off.
     */
    public static boolean isAdsDisabled() {
        return PurchaseState.isPurchased() || !adsEnabled;
    }

    public static boolean canShowInterstitial() {
        return interstitialEnabled;
    }

    public static boolean isPurchaseEnabled() {
        return purchaseEnabled;
    }
}
