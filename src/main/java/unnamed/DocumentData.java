package unnamed;

import static unnamed.DocumentData.a.LEFT_ALIGN;

/**
 * A text document: what to write and how.
 */
public class DocumentData {
  public enum a {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
  }

  /** The text; lines split at CR or LF. */
  public String a = "";
  /** The font's name in the composition. */
  public String b;
  /** Size. */
  public double c;
  /** Justification. */
  public a d = LEFT_ALIGN;
  /** Tracking, in tenths. */
  public int e;
  /** Line height. */
  public double f;
  /** Baseline shift. */
  public float g;
  /** Fill colour. */
  public int h;
  /** Stroke colour. */
  public int i;
  /** Stroke width. */
  public double j;
  /** Stroke drawn over the fill. */
  public boolean k;
}
