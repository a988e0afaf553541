/*
 * Produces the integer for the current keyframe. A value callback wins when it returns non-null;
 * otherwise the start and end values are blended linearly by the keyframe progress.
 */
package unnamed;

import java.util.List;

/**
 * Integer values (e.g. opacity 0–100), blended linearly between keyframes.
 */
public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // The callback and the blend both need both ends, so a keyframe missing either one fails here.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }
    return blend(keyframe.startValue, keyframe.endValue, keyframeProgress);
  }

  /** The value between two ints; colour animations blend each ARGB channel instead. */
  public int blend(int start, int end, float progress) {
    // The cast truncates toward zero: blending 0 to 100 at 0.255 gives 25.5, stored as 25.
    return (int) MiscUtils.lerp(start, end, progress);
  }

  public int getIntValue() {
    return getValue();
  }
}
