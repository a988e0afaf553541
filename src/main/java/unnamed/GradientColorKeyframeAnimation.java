/*
 * Interpolates gradient colors between keyframes into one GradientColor that is allocated in the
 * constructor and reused on every frame.
 */
package unnamed;

import java.util.List;

public class GradientColorKeyframeAnimation extends KeyframeAnimation<GradientColor> {
  public final GradientColor reusableValue;

  public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);

    int dataSize = 0;
    // The buffer is sized from the first keyframe's start value. A null start value gives size 0,
    // and an empty keyframe list throws here.
    GradientColor firstColor = keyframes.get(0).startValue;
    if (firstColor != null) {
      dataSize = firstColor.getSize();
    }
    reusableValue = new GradientColor(new float[dataSize], new int[dataSize]);
  }

  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // Every call returns the same object, so a result kept by a caller changes on the next call.
    reusableValue.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return reusableValue;
  }
}
