/*
 * Holds colour keyframes. Its animation blends two colours channel by channel instead of using
 * IntegerKeyframeAnimation's own blend.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import java.util.List;

public class AnimatableColorValue extends BaseAnimatableValue<Integer, Integer> {
  public AnimatableColorValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /** Colours blend channel by channel (alpha, red, green, blue). */
  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes) {
      @Override
      public int blend(int start, int end, float progress) {
        // Halfway from 0xFFFF0000 to 0xFF0000FF gives 0xFF7F007F, because each channel's 127.5 is
        // truncated to 127.
        return ColorUtils.blendARGB(start, end, progress);
      }
    };
  }
}
