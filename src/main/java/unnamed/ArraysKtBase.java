package unnamed;

/**
 * Base of ArrayUtilsKt; it adds nothing.
 */
public class ArraysKtBase {
}
