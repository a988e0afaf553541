package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names, e.g. ("Group", "Fill"). "*" matches any one name and "**" any number
 * of levels. A layer's "__container" group is passed through without using a key.
 */
public class KeyPath {
  public final List<String> keys;
  /** The element a resolved key path leads to. */
  public KeyPathElement resolvedElement;

  public KeyPath(String... keys) {
    this.keys = new ArrayList<>(Arrays.asList(keys));
  }

  public KeyPath addKey(String key) {
    KeyPath keyPath = new KeyPath(keys.toArray(new String[0]));
    keyPath.keys.add(key);
    return keyPath;
  }

  public KeyPath resolve(KeyPathElement element) {
    KeyPath keyPath = new KeyPath(keys.toArray(new String[0]));
    keyPath.resolvedElement = element;
    return keyPath;
  }

  boolean isContainer(String key) {
    return "__container".equals(key);
  }

  boolean keyMatches(int depth, String key) {
    return depth < keys.size() && (keys.get(depth).equals(key) || keys.get(depth).equals("*"));
  }

  boolean isGlobstar(int depth) {
    return depth < keys.size() && keys.get(depth).equals("**");
  }

  public boolean matches(String key, int depth) {
    return isContainer(key) || keyMatches(depth, key) || isGlobstar(depth);
  }

  /** True when the element named key at depth is where this key path ends. */
  public boolean fullyResolvesTo(String key, int depth) {
    if (isGlobstar(depth)) {
      return depth == keys.size() - 1 || (depth == keys.size() - 2 && keyMatches(depth + 1, key));
    }
    return depth == keys.size() - 1 && keyMatches(depth, key);
  }

  public boolean propagateToChildren(String key, int depth) {
    return isContainer(key) || depth < keys.size() - 1 || isGlobstar(depth);
  }

  /**
   * The keys used up at key: none for the container or a "**" that goes on, two for a "**" and
   * the name after it, else one.
   */
  public int incrementDepthBy(String key, int depth) {
    if (isContainer(key)) {
      return 0;
    }
    if (!isGlobstar(depth)) {
      return 1;
    }
    return keyMatches(depth + 1, key) ? 2 : 0;
  }
}
