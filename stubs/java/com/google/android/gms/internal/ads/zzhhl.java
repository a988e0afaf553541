// Stand-in for an ad-SDK internal: the builder checks.
package com.google.android.gms.internal.ads;

public class zzhhl {
    /**
     * Throws IllegalStateException when a builder value was never set.
     */
    public static void zzc(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
