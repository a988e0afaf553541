package unnamed;

import java.util.List;

public class ColorKeyframeAnimatorFactory extends BaseAnimatableValue<GradientColor, GradientColor> {
  public ColorKeyframeAnimatorFactory(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new animator with its own reusable value, over the same keyframe list.
   */
  @Override
  public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
    return new ColorKeyframeAnimator(keyframes);
  }
}
