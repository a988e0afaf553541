package unnamed;

/**
 * A value set from outside the animation, in place of the keyframes' one.
 */
public class LottieValueCallback<T> {
  public final T value;

  public LottieValueCallback(T value) {
    this.value = value;
  }

  /** The value for a frame: the fixed value; null leaves it to the keyframes. */
  public T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return value;
  }
}
