package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArraysJvm {
    /**
     * A fixed-size list backed by the array, as Arrays.asList.
     */
    public static <T> List<T> a(T[] array) {
        return Arrays.asList(array);
    }
}
