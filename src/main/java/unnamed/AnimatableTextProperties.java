package unnamed;

/**
 * A text's animated fill colour, stroke colour, stroke width and tracking. Fields are set once,
 * with no null checks.
 */
public class AnimatableTextProperties {
  public final AnimatableColorValue color;
  public final AnimatableColorValue stroke;
  public final AnimatableFloatValue strokeWidth;
  public final AnimatableFloatValue tracking;

  public AnimatableTextProperties(
          AnimatableColorValue color,
          AnimatableColorValue stroke,
          AnimatableFloatValue strokeWidth,
          AnimatableFloatValue tracking) {
    this.color = color;
    this.stroke = stroke;
    this.strokeWidth = strokeWidth;
    this.tracking = tracking;
  }
}
