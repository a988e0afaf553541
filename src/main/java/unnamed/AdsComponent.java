package unnamed;

/**
 * The module a ClientBuilder hands to the ClientComponent it builds.
 */
public class AdsComponent {
}
