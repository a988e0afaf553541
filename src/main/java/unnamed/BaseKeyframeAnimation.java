package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of keyframes into a value at the current progress (0..1 over the composition).
 * K is the keyframe value type and A the type handed out.
 */
public abstract class BaseKeyframeAnimation<K, A> {
  public interface AnimationListener {
    void invalidate();
  }

  public final List<? extends Keyframe<K>> keyframes;
  public final List<AnimationListener> listeners = new ArrayList<>(1);
  /** When set, subclasses ask it first for each value. */
  public LottieValueCallback<A> valueCallback;
  public float progress;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  /** Moves to a new progress and tells the listeners when it changed. */
  public void setProgress(float progress) {
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).invalidate();
    }
  }

  public float getProgress() {
    return progress;
  }

  public void setValueCallback(LottieValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
  }

  /** The first keyframe that ends after the progress; the last one past the end. */
  public Keyframe<K> getCurrentKeyframe() {
    for (int i = 0; i < keyframes.size() - 1; i++) {
      if (progress < keyframes.get(i).getEndProgress()) {
        return keyframes.get(i);
      }
    }
    return keyframes.get(keyframes.size() - 1);
  }

  /** How far through the current keyframe the progress is, 0..1, before easing. */
  public float getLinearCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    float start = keyframe.getStartProgress();
    float span = keyframe.getEndProgress() - start;
    return span <= 0f ? 0f : Math.max(0f, Math.min(1f, (progress - start) / span));
  }

  public A getValue() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    float linear = getLinearCurrentKeyframeProgress();
    return getValue(keyframe, keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear));
  }

  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
