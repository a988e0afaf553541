// Stand-in for a billing-library internal: an unmodifiable list iterator.
package com.google.android.gms.internal.play_billing;

import java.util.ListIterator;

public abstract class zzai implements ListIterator {
    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
