package unnamed;

import java.util.List;

/**
 * A property's keyframes, from which animations are made.
 */
public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
  public final List<Keyframe<V>> keyframes;

  public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  /** True for one keyframe that keeps its value. */
  @Override
  public boolean isStatic() {
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).startValue == keyframes.get(0).endValue);
  }
}
