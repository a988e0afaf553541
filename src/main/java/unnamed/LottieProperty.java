package unnamed;

import android.graphics.ColorFilter;

/**
 * Keys of the properties that take value callbacks. They are compared by identity.
 */
public final class LottieProperty {
  /** Fill colour. */
  public static final Integer a = 1;
  /** Stroke colour. */
  public static final Integer b = 2;
  /** Opacity, 0–100. */
  public static final Integer d = 4;
  /** Stroke width. */
  public static final Float o = 15f;
  /** Text tracking. */
  public static final Float p = 16f;
  /** Text size. */
  public static final Float B = 27f;
  public static final ColorFilter C = new ColorFilter();

  private LottieProperty() {
  }
}
