package unnamed;

import java.util.Objects;

/**
 * A pair of values, equal to another pair with equal values.
 */
public class FontKey<T> {
  public T first;
  public T second;

  public void set(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FontKey)) {
      return false;
    }
    FontKey<?> other = (FontKey<?>) o;
    return Objects.equals(first, other.first) && Objects.equals(second, other.second);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second);
  }
}
