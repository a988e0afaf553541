package unnamed;

import android.os.Trace;

/**
 * Marks drawing sections in system traces.
 */
public final class L {
  private L() {
  }

  public static void beginSection(String section) {
    Trace.beginSection(section);
  }

  public static void endSection(String section) {
    Trace.endSection();
  }
}
