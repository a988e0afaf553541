package unnamed;

import java.util.List;

/**
 * A group's or layer's transform: anchor point, position, scale (factors), rotation (degrees)
 * and opacity (0–100). Any of them may be null.
 */
public class AnimatableTransform implements Transformer {
  public final AnimatablePointValue anchorPoint;
  public final AnimatablePointValue position;
  public final List<Keyframe<ScaleXY>> scale;
  public final AnimatableFloatValue rotation;
  public final AnimatableIntegerValue opacity;

  public AnimatableTransform(AnimatablePointValue anchorPoint, AnimatablePointValue position,
      List<Keyframe<ScaleXY>> scale, AnimatableFloatValue rotation, AnimatableIntegerValue opacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
  }

  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  /** No content of its own: the group applies it (ShapeGroupContent.findTransformContent). */
  @Override
  public Content transform(LottieDrawable drawable, BaseLayer layer) {
    return null;
  }
}
