/*
 * Holds gradient color keyframes and builds a GradientColorKeyframeAnimation that interpolates
 * between them.
 */
package unnamed;

import java.util.List;

public class AnimatableGradientColorValue extends BaseAnimatableValue<GradientColor, GradientColor> {
  public AnimatableGradientColorValue(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
    return new GradientColorKeyframeAnimation(keyframes);
  }
}
