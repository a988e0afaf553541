/*
 * Registers the shape's outline animation with the layer and turns each update into a redraw of
 * the drawable. On request, it copies the current outline into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * A shape path's outline at the layer's progress; empty when hidden.
 */
public class ShapeContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
  public final Path path = new Path();
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  public final BaseKeyframeAnimation<ShapeData, Path> shapeAnimation;

  public ShapeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
    this.name = shape.getName();
    this.hidden = shape.isHidden();
    this.lottieDrawable = lottieDrawable;
    this.shapeAnimation = shape.getShapeType().createAnimation();
    // The layer is given the animation here so that the layer can drive its progress.
    layer.addAnimation(shapeAnimation);
    shapeAnimation.addUpdateListener(this);
  }

  @Override
  public void invalidate() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * A single shape takes nothing from its neighbours in the group, so the method is left empty.
   */
  @Override
  public void addContents(List<Content> contentsBefore, List<Content> contentsAfter) {
  }

  @Override
  public Path getPath() {
    // Every call returns the same Path, so a caller that keeps it sees it overwritten by the next
    // call.
    path.reset();
    if (!hidden) {
      path.set(shapeAnimation.getValue());
    }
    return path;
  }

  @Override
  public String getName() {
    return name;
  }
}
