package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable a composition's layers belong to: they ask it to redraw, and read its settings.
 * The layers are drawn by their own drawLayer, not through this drawable.
 */
public class LottieDrawable extends Drawable {
  public final LottieComposition composition;
  /** When set, a group with several shapes and partial opacity draws them through one layer. */
  public boolean applyingOpacityToLayers;

  public LottieDrawable(LottieComposition composition) {
    this.composition = composition;
  }

  public boolean isApplyingOpacityToLayersEnabled() {
    return applyingOpacityToLayers;
  }

  @Override
  public void draw(Canvas canvas) {
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
