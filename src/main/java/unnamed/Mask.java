/*
 * Describes one mask: how it combines with others, its animatable path and opacity, and whether it
 * is inverted. Every field is final.
 */
package unnamed;

public class Mask {
  public enum MaskMode {
    MASK_MODE_ADD,
    MASK_MODE_SUBTRACT,
    MASK_MODE_INTERSECT,
    MASK_MODE_NONE
  }

  public final MaskMode maskMode;
  public final AnimatableShapeValue maskPath;
  public final AnimatableIntegerValue opacity;
  public final boolean inverted;

  public Mask(MaskMode maskMode, AnimatableShapeValue maskPath, AnimatableIntegerValue opacity, boolean inverted) {
    this.maskMode = maskMode;
    this.maskPath = maskPath;
    this.opacity = opacity;
    this.inverted = inverted;
  }
}
