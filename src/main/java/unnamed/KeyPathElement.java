package unnamed;

import java.util.List;

/**
 * Something a key path can name, and whose properties take value callbacks.
 */
public interface KeyPathElement {
  /** Adds to accumulator the key paths under this element that keyPath names. */
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

  <T> void addValueCallback(T property, LottieValueCallback<T> callback);
}
