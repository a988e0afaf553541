package unnamed;

/**
 * NoValue under the name the splash screen's adapters use.
 */
public class VoidResult extends NoValue {
}
