/*
 * Holds float keyframes. Its animation lerps from a keyframe's start value to its end value,
 * unless a value callback returns a value of its own.
 */
package unnamed;

import java.util.List;

public class AnimatableFloatValue extends BaseAnimatableValue<Float, Float> {
  public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new KeyframeAnimation<Float>(keyframes) {
      @Override
      public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // A set callback receives the frame range, both values, the keyframe progress, the linear
        // keyframe progress and the overall progress. If it returns null, the lerp is used; from
        // 10 to 20 at 0.25 that gives 12.5.
        if (valueCallback != null) {
          Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
              keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
          if (value != null) {
            return value;
          }
        }
        return MiscUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
      }
    };
  }
}
