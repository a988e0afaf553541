package unnamed;

/**
 * Supplies fonts in place of the assets folder.
 */
public interface FontSource {
}
