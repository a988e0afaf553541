/*
 * Exercises small runtime helpers directly, without Robolectric. It covers Result failure wrapping
 * and rethrowing, and array copy and fill with their bounds. It also checks the shared empty
 * iterable and iterator, one HashMixer step, the two-way IndexedListIterator, and EventLogger
 * forwarding to an optional TabAnalytics listener.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class RuntimeHelpersTest {

    @Test
    public void throwOnFailureRethrowsWhatCreateFailureWrapped() {
        IOException error = new IOException();
        Object failure = ResultKt.createFailure(error);
        // A plain value passes throwOnFailure without throwing. Only a wrapped failure rethrows,
        // and what it rethrows is the original exception object.
        ResultKt.throwOnFailure("value");
        assertSame(error, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(failure)));
    }

    @Test
    public void arrayUtilsCopyFillAndCheckTheirArguments() {
        String[] source = {"a", "b", "c"};
        String[] target = new String[4];
        // In this seven-argument form the three source elements land at the start of target and
        // slot 3 stays null, so the 9s are not used as offsets.
        ArrayUtilsKt.copyInto(source, target, 9, 9, 9, 14, null);
        assertArrayEquals(new String[] {"a", "b", "c", null}, target);
        // Destination offset 3 with source range 1 until 2 copies only "b", into the last slot.
        ArrayUtilsKt.copyInto(source, target, 3, 1, 2);
        assertArrayEquals(new String[] {"a", "b", "c", "b"}, target);
        // fill covers indices 1 and 2 only; end index 3 is exclusive, as the list below shows.
        ArrayUtilsKt.fill(target, "x", 1, 3);
        assertEquals(List.of("a", "x", "x", "b"), ArrayUtilsKt.asList(target));
        assertThrows(NullPointerException.class, () -> ArrayUtilsKt.copyInto(null, target, 0, 0, 0));
    }

    @Test
    public void emptyIterablesHoldNothing() {
        Iterator iterator = EmptyIterables.getEmptyIterable().iterator();
        // The iterable hands out the one shared empty iterator, not a new one.
        assertSame(EmptyIterables.getEmptyIterator(), iterator);
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void hashMixerMixesAsMurmur3() {
        // Pins the mixer's output for a single input, so any change to its arithmetic shows here.
        assertEquals(-1017931171, HashMixer.mixK1(1));
    }

    @Test
    public void indexedListIteratorWalksBothWaysAndThrowsAtTheEnds() {
        // Size 2, starting at position 1. next yields index 1 and leaves the cursor at the end, so
        // a further next throws. Two previous calls then walk back to index 0, where previousIndex
        // is -1.
        IndexedListIterator iterator = iterator(2, 1);
        assertEquals("1", iterator.next());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertEquals("1", iterator.previous());
        assertEquals("0", iterator.previous());
        assertEquals(-1, iterator.previousIndex());
        assertThrows(NoSuchElementException.class, iterator::previous);
        // A start position past the size throws at construction, before get is ever used.
        assertThrows(IndexOutOfBoundsException.class, () -> iterator(2, 3));
    }

    private static IndexedListIterator iterator(int size, int position) {
        return new IndexedListIterator(size, position) {
            @Override
            public Object get(int index) {
                return String.valueOf(index);
            }
        };
    }

    @Test
    public void eventTrackerPassesEventsToItsListener() {
        List<String> got = new ArrayList<>();
        EventLogger logger = new EventLogger();
        // Logged before any listener is set, this event is dropped and never reaches got.
        logger.logSimpleEvent("unheard");
        logger.listener = new TabAnalytics() {
            @Override
            public void logEvent(String event, EventParams params) {
                got.add(event);
            }

            @Override
            public void logError(Throwable e) {
                got.add(e.getMessage());
            }

            @Override
            public void logSimpleEvent(String event) {
                got.add("simple " + event);
            }
        };
        logger.logEvent("open", new EventParams());
        logger.logError(new Exception("boom"));
        logger.logSimpleEvent("tab");
        // A null params is rejected even with a listener set, and adds nothing to got.
        assertThrows(NullPointerException.class, () -> logger.logEvent("open", null));
        assertEquals(List.of("open", "boom", "simple tab"), got);
    }
}
