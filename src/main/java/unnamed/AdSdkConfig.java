package unnamed;

/**
 * The TopOn SDK's app id, key and placements, and which ad formats are configured.
 */
public class AdSdkConfig {
    public static String appId = "a_app_id";
    public static String appKey = "a_app_key";
    public static String nativePlacementId = "b_native";
    public static String interstitialPlacementId = "b_interstitial";
    public static String rewardedPlacementId = "b_rewarded";
    public static boolean interstitialEnabled = true;
    public static boolean nativeEnabled = true;
}
