package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the click adapters implement it.
 */
@SuppressWarnings("rawtypes")
public interface UnaryFunction extends Function1 {
}
