package unnamed;

/**
 * A font of the composition: its family and style, e.g. "Roboto" and "Bold Italic".
 */
public class Font {
  public final String family;
  public final String style;

  public Font(String family, String style) {
    this.family = family;
    this.style = style;
  }

  public String getFamily() {
    return family;
  }

  public String getStyle() {
    return style;
  }
}
