package unnamed;

import java.util.Iterator;

/**
 * An iterable over nothing; every iterator is the shared EmptyIterables.emptyIterator.
 */
public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return EmptyIterables.emptyIterator;
    }
}
