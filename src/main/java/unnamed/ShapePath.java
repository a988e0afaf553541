/*
 * Immutable entry for a shape path: its name, index, animated shape and hidden flag. transform
 * wraps it in a ShapeContent that draws it within the given layer.
 */
package unnamed;

public class ShapePath implements Transformer {
  public final String name;
  public final int index;
  public final AnimatableShapeValue shapeType;
  public final boolean hidden;

  public ShapePath(String name, int index, AnimatableShapeValue shapeType, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapeType = shapeType;
    this.hidden = hidden;
  }

  @Override
  public Content transform(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public AnimatableShapeValue getShapeType() {
    return shapeType;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * The text holds the name and index but not the shape or the hidden flag.
   */
  @Override
  public String toString() {
    return "ShapePath{"
        + "name="
        + name
        + ", index="
        + index
        + '}';
  }
}
