/*
 * Draws a layer whose content is its own list of shapes by wrapping them in one ShapeGroupContent,
 * and forwards key path lookup, bounds and drawing to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {
  public final ShapeGroupContent compositionLayer;

  /**
   * addContents is called once, with two empty lists, before any draw or bounds call uses the
   * group.
   */
  public ContainerLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.getShapes(), false);
    compositionLayer = new ShapeGroupContent(lottieDrawable, this, shapeGroup);
    compositionLayer.addContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override public void resolveChildKeyPath(
          KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public void computeBounds(RectF rect, Matrix matrix, boolean applyParents) {
    // The base bounds run first; the group then measures with the inherited boundsMatrix rather
    // than the matrix passed in.
    super.computeBounds(rect, matrix, applyParents);
    compositionLayer.computeBounds(rect, boundsMatrix, applyParents);
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    compositionLayer.draw(canvas, parentMatrix, parentAlpha);
  }
}
