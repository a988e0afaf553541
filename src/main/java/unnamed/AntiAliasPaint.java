/*
 * Builds an anti-aliased Paint by default; the flags constructor sets exactly the flags it is
 * given.
 */
package unnamed;

import android.graphics.Paint;

public class AntiAliasPaint extends Paint {
  public AntiAliasPaint() {
    super(Paint.ANTI_ALIAS_FLAG);
  }

  public AntiAliasPaint(int flags) {
    super(flags);
  }
}
