package unnamed;

/**
 * The null checks under the name the splash screen's files use.
 */
public class NullChecks extends Checks {
}
