/*
 * Holds point keyframes and animates them by interpolating x and y separately.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatablePointValue extends BaseAnimatableValue<PointF, PointF> {
  public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  /** The animation hands out one reused point. */
  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new KeyframeAnimation<PointF>(keyframes) {
      // Each getValue overwrites this single point, so a caller that keeps the result must copy it
      // before the next frame.
      final PointF point = new PointF();

      @Override
      public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // For example, from (0, 10) to (20, 30) at 0.5 the point is (10, 20).
        point.set(MiscUtils.lerp(keyframe.startValue.x, keyframe.endValue.x, keyframeProgress),
            MiscUtils.lerp(keyframe.startValue.y, keyframe.endValue.y, keyframeProgress));
        return point;
      }
    };
  }
}
