package unnamed;

import android.graphics.ColorFilter;

/**
 * Keys of the properties that take value callbacks. They are compared by identity.
 */
public final class LottieProperty {
  /** Fill colour. */
  public static final Integer COLOR = 1;
  /** Stroke colour. */
  public static final Integer STROKE_COLOR = 2;
  /** Opacity, 0–100. */
  public static final Integer OPACITY = 4;
  /** Stroke width. */
  public static final Float STROKE_WIDTH = 15f;
  /** Text tracking. */
  public static final Float TEXT_TRACKING = 16f;
  /** Text size. */
  public static final Float TEXT_SIZE = 27f;
  public static final ColorFilter COLOR_FILTER = new ColorFilter();

  private LottieProperty() {
  }
}
