package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class Utils {
  private Utils() {
  }

  /** The display density: pixels per dp. */
  public static float dpScale() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /** How much the matrix scales: the length of a mapped unit diagonal over that of the unit one. */
  public static float getScale(Matrix matrix) {
    float[] points = {0f, 0f, 1f, 1f};
    matrix.mapPoints(points);
    return (float) (Math.hypot(points[2] - points[0], points[3] - points[1]) / Math.sqrt(2));
  }

  public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint) {
    canvas.saveLayer(rect, paint);
  }
}
