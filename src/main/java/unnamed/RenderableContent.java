package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A {@link Content} that can be drawn to the canvas with a parent matrix.
 */
public interface RenderableContent extends Content {
  /**
   * Draws with parentMatrix applied and the alpha passed down by the parent.
   */
  void draw(Canvas canvas, Matrix parentMatrix, int alpha);
  void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
