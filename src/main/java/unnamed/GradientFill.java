/*
 * Holds one gradient fill's settings; the constructor stores each argument in a final field as
 * given, with no checks, so a null argument stays null.
 */
package unnamed;

import android.graphics.Path;

/**
 * A fill with a linear or radial gradient from startPoint to endPoint.
 */
public class GradientFill {
  public final String name;
  public final GradientType gradientType;
  /**
   * The Android path fill rule, such as WINDING or EVEN_ODD, which decides which overlapping
   * regions count as inside.
   */
  public final Path.FillType fillType;
  public final AnimatableGradientColorValue gradientColor;
  /**
   * An animatable integer; LottieProperty documents opacity values as 0–100.
   */
  public final AnimatableIntegerValue opacity;
  public final AnimatablePointValue startPoint;
  public final AnimatablePointValue endPoint;
  public final AnimatableFloatValue highlightLength;
  public final AnimatableFloatValue highlightAngle;
  public final boolean hidden;

  public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
      AnimatableGradientColorValue gradientColor, AnimatableIntegerValue opacity, AnimatablePointValue startPoint,
      AnimatablePointValue endPoint, AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle,
      boolean hidden) {
    this.name = name;
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.highlightLength = highlightLength;
    this.highlightAngle = highlightAngle;
    this.hidden = hidden;
  }
}
