package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The drawable a composition's layers belong to: they ask it to redraw, and read its settings.
 * The layers are drawn by their own drawLayer, not through this drawable.
 */
public class LottieDrawable extends Drawable {
  public final LottieComposition composition;
  /** When set, a group with several shapes and partial opacity draws them through one layer. */
  public boolean applyingOpacityToLayers;
  public TypefaceCache typefaceCache;

  public LottieDrawable(LottieComposition composition) {
    this.composition = composition;
  }

  public boolean isApplyingOpacityToLayersEnabled() {
    return applyingOpacityToLayers;
  }

  /** True when text is drawn as the composition's glyph paths: it has glyphs. */
  public boolean useTextGlyphs() {
    return composition.getCharacters().size() > 0;
  }

  /**
   * A typeface from the assets folder of the view this drawable is in: fonts/family.ttf, in the
   * style named (e.g. "Bold Italic").
   */
  public Typeface getTypeface(String family, String style) {
    if (typefaceCache == null) {
      typefaceCache = new TypefaceCache(getCallback(), null);
    }
    return typefaceCache.getTypeface(family, style);
  }

  /** The text delegate, which would replace the text drawn: none is set. */
  public Object getTextDelegate() {
    return null;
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
