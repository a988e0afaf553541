package unnamed;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.NoSuchElementException;

/** List iterator over a sequence of indexed elements. */
public abstract class IndexedListIterator extends zzai {
  public final int size;
  /**
   * This is the index that next() returns. previous() returns the element just before it.
   */
  public int position;

  /**
   * Returns the element with the specified index. This method is called by {@link
   * #next()} and {@link #previous()}.
   */
  public abstract Object get(int index);

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * position is at the specified position. That position is the index which
   * would be returned by the first call to {@link #next()}.
   */
  public IndexedListIterator(int size, int position) {
    zzm.zzb(position, size, "index");
    this.size = size;
    this.position = position;
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment reads the element and then advances, so an immediate previous() returns the
    // same element.
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement steps back before reading. At the start previousIndex() is -1 and
    // hasPrevious() is false.
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }
}
