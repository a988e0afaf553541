package unnamed;

import android.content.res.Resources;

public final class Utils {
  private Utils() {
  }

  /** The display density: pixels per dp. */
  public static float e() {
    return Resources.getSystem().getDisplayMetrics().density;
  }
}
