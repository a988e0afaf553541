package unnamed;

import kotlin.Unit;

/**
 * The value a click adapter returns: Kotlin's Unit.
 */
public class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
