package unnamed;

/**
 * The sink that serialized fields are written to.
 */
public interface FieldWriter {
}
