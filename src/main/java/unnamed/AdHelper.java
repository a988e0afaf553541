package unnamed;

/**
 * NativeAdLoader under the name the ad manager uses.
 */
public class AdHelper extends NativeAdLoader {
}
