// Stand-in for the Play services Preconditions argument checks.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Returns the reference; throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
