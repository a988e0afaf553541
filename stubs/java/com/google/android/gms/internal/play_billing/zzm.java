// Stand-in for a billing-library internal: the index checks.
package com.google.android.gms.internal.play_billing;

public class zzm {
    /**
     * Returns index; throws IndexOutOfBoundsException unless 0 <= index <= size.
     */
    public static int zzb(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
