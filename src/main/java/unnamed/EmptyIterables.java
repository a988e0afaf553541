/*
 * Both instances are created once when the class loads, and the getters return those same objects
 * on every call, so callers can compare them by identity.
 */
package unnamed;

import java.util.Iterator;

/** Provides utility singleton empty Iterable & Iterator implementations */
public final class EmptyIterables {

    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();

    public static Iterable getEmptyIterable() {
        return emptyIterable;
    }

    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }
}
