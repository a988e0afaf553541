package unnamed;

import kotlin.Result;

public final class ResultKt {

    /**
     * Wraps the exception in a failure marker.
     */
    public static final Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /**
     * Throws the wrapped exception if the value is a failure marker.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            // The throw only satisfies the compiler; sneakyThrow always throws first.
            throw ResultKt.<RuntimeException>sneakyThrow(((Result.Failure) value).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
