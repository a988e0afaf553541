package unnamed;

import java.util.List;

/**
 * One glyph of a composition font: its shapes and how far it advances.
 */
public class FontCharacter {
  public final List<ShapeGroup> shapes;
  public final double width;

  public FontCharacter(List<ShapeGroup> shapes, double width) {
    this.shapes = shapes;
    this.width = width;
  }

  /** The key of a glyph in LottieComposition.getCharacters(). */
  public static int hashFor(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }
}
