package unnamed;

import android.view.animation.Interpolator;

/**
 * One keyframe: the value at startFrame, the value reached at endFrame, and the easing between.
 * A static keyframe holds one value for the whole animation.
 */
public class Keyframe<T> {
  public final LottieComposition composition;
  public final T startValue;
  public T endValue;
  /** Null means linear. */
  public final Interpolator interpolator;
  public final float startFrame;
  public Float endFrame;

  public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(T value) {
    this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
  }

  /** Where this keyframe starts, as a fraction of the composition's frames. */
  public float getStartProgress() {
    return composition == null ? 0f : composition.toProgress(startFrame);
  }

  /** Where this keyframe ends; a static or last keyframe lasts to the end. */
  public float getEndProgress() {
    return composition == null || endFrame == null ? 1f : composition.toProgress(endFrame);
  }
}
