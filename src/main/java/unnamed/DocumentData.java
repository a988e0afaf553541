package unnamed;

import static unnamed.DocumentData.Justification.LEFT_ALIGN;

/**
 * A text document: what to write and how.
 */
public class DocumentData {
  public enum Justification {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
  }

  /** The text; lines split at CR or LF. */
  public String text = "";
  /** The font's name in the composition. */
  public String fontName;
  /** Size. */
  public double size;
  /** Justification. */
  public Justification justification = LEFT_ALIGN;
  /** Tracking, in tenths. */
  public int tracking;
  /** Line height. */
  public double lineHeight;
  /** Baseline shift. */
  public float baselineShift;
  /** Fill colour. */
  public int color;
  /** Stroke colour. */
  public int strokeColor;
  /** Stroke width. */
  public double strokeWidth;
  /** Stroke drawn over the fill. */
  public boolean strokeOverFill;
}
