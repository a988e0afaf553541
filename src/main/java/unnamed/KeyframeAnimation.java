package unnamed;

import java.util.List;

/**
 * An animation whose values have the keyframes' own type.
 */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
  public KeyframeAnimation(List<Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
