package unnamed;

import android.os.Trace;

/**
 * Marks drawing sections in system traces.
 */
public final class L {
  private L() {
  }

  public static void a(String section) {
    Trace.beginSection(section);
  }

  public static void b(String section) {
    Trace.endSection();
  }
}
