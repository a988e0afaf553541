/*
 * Static helpers for blending floats, clamping ints, building an Android Path from ShapeData, and
 * recording a key path that ends at a content element.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class MiscUtils {
  private MiscUtils() {
  }

  public static float lerp(float a, float b, float percentage) {
    // For example, lerp(10, 30, 0.25) = 10 + 0.25 × 20 = 15; a percentage outside 0..1
    // extrapolates.
    return a + percentage * (b - a);
  }

  /** Clamps a number to min..max. */
  public static int clamp(int number, int min, int max) {
    // If min exceeds max, the result is min.
    return Math.max(min, Math.min(max, number));
  }

  public static void getPathFromData(ShapeData shapeData, Path outPath) {
    outPath.reset();
    outPath.moveTo(shapeData.initialPoint.x, shapeData.initialPoint.y);
    for (int i = 0; i < shapeData.curves.size(); i++) {
      // Each entry holds, in order, two control points and an end point: x1, y1, x2, y2, x, y.
      float[] c = shapeData.curves.get(i);
      outPath.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]);
    }
    if (shapeData.closed) {
      outPath.close();
    }
  }

  /** Adds the key path to a content element when keyPath ends at it. */
  public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath,
      KeyPathElement element) {
    // element must also be a Content, or this cast throws ClassCastException.
    String name = ((Content) element).getName();
    if (keyPath.fullyResolvesTo(name, depth)) {
      accumulator.add(currentPartialKeyPath.addKey(name).resolve(element));
    }
  }
}
