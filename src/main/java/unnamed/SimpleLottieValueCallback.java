/*
 * Wraps a value callback as an animation with an empty keyframe list, so each value is requested
 * from the callback at the current progress.
 */
package unnamed;

import java.util.Collections;

/**
 * An animation without keyframes: every value comes from a value callback.
 */
public class SimpleLottieValueCallback<T> extends BaseKeyframeAnimation<T, T> {
  @SuppressWarnings("unchecked")
  public SimpleLottieValueCallback(LottieValueCallback<?> callback) {
    super(Collections.<Keyframe<T>>emptyList());
    valueCallback = (LottieValueCallback<T>) callback;
  }

  @Override
  public T getValue() {
    float progress = getProgress();
    // There are no frames or end values here, so zeros and nulls are passed and the single
    // progress fills all three progress arguments.
    return valueCallback.getValueInternal(0f, 0f, null, null, progress, progress, progress);
  }

  @Override
  public T getValue(Keyframe<T> keyframe, float keyframeProgress) {
    return getValue();
  }
}
