/*
 * Holds shape keyframes and builds a ShapeKeyframeAnimation, which turns each ShapeData value into
 * a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class AnimatableShapeValue extends BaseAnimatableValue<ShapeData, Path> {
  public AnimatableShapeValue(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
