package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * An outline: a start point, then cubic curves, each {control1 x, y, control2 x, y, end x, y}.
 */
public class ShapeData {
  public final PointF initialPoint = new PointF();
  public final List<float[]> curves = new ArrayList<>();
  public boolean closed;

  /** Makes this shape the blend of two shapes with the same number of curves. */
  public void interpolateBetween(ShapeData shapeData1, ShapeData shapeData2, float percentage) {
    if (shapeData1.curves.size() != shapeData2.curves.size()) {
      throw new IllegalArgumentException("Shapes to interpolate have " + shapeData1.curves.size()
          + " and " + shapeData2.curves.size() + " curves.");
    }
    closed = shapeData1.closed;
    initialPoint.set(MiscUtils.lerp(shapeData1.initialPoint.x, shapeData2.initialPoint.x, percentage),
        MiscUtils.lerp(shapeData1.initialPoint.y, shapeData2.initialPoint.y, percentage));
    while (curves.size() > shapeData1.curves.size()) {
      curves.remove(curves.size() - 1);
    }
    while (curves.size() < shapeData1.curves.size()) {
      curves.add(new float[6]);
    }
    for (int i = 0; i < curves.size(); i++) {
      float[] curve = curves.get(i);
      for (int j = 0; j < 6; j++) {
        curve[j] = MiscUtils.lerp(shapeData1.curves.get(i)[j], shapeData2.curves.get(i)[j], percentage);
      }
    }
  }
}
