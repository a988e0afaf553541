package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Gradient stops: a position (0..1) and an ARGB colour each.
 */
public class GradientColor {
  public final float[] positions;
  public final int[] colors;

  public GradientColor(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public int getSize() {
    return colors.length;
  }

  /** Makes these stops the blend of two gradients with as many stops as this one. */
  public void lerp(GradientColor gc1, GradientColor gc2, float progress) {
    if (gc1.colors.length != colors.length || gc2.colors.length != colors.length) {
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
          + gc1.colors.length + " vs " + gc2.colors.length + ")");
    }
    for (int i = 0; i < colors.length; i++) {
      positions[i] = MiscUtils.lerp(gc1.positions[i], gc2.positions[i], progress);
      colors[i] = ColorUtils.blendARGB(gc1.colors[i], gc2.colors[i], progress);
    }
  }
}
