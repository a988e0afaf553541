package unnamed;

/**
 * Groups two color values and two float values. Fields are set once, with no null checks.
 */
public class AnimatableDataSet {
  public final AnimatableColorValue primaryKeyframes;
  public final AnimatableColorValue secondaryKeyframes;
  public final AnimatableFloatValue primaryValues;
  public final AnimatableFloatValue secondaryValues;

  public AnimatableDataSet(
          AnimatableColorValue primaryKeyframes,
          AnimatableColorValue secondaryKeyframes,
          AnimatableFloatValue primaryValues,
          AnimatableFloatValue secondaryValues) {
    this.primaryKeyframes = primaryKeyframes;
    this.secondaryKeyframes = secondaryKeyframes;
    this.primaryValues = primaryValues;
    this.secondaryValues = secondaryValues;
  }
}
