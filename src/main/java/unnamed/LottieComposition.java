package unnamed;

import android.graphics.Rect;

import androidx.collection.SparseArrayCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The animation as a whole: its bounds, frame range, fonts and their glyphs, and the warnings
 * found while reading it.
 */
public class LottieComposition {
  public final Set<String> warnings = new HashSet<>();
  /** Glyphs by FontCharacter.hashFor(character, family, style). */
  public final SparseArrayCompat<FontCharacter> characters = new SparseArrayCompat<>();
  /** Fonts by name. */
  public final Map<String, Font> fonts = new HashMap<>();
  public final Rect bounds = new Rect();
  public float startFrame;
  public float endFrame;

  public void addWarning(String warning) {
    LogUtil.warning(warning);
    warnings.add(warning);
  }

  /** A frame as a fraction of the frame range, e.g. frame 15 of 10..30 gives 0.25. */
  public float toProgress(float frame) {
    return (frame - startFrame) / (endFrame - startFrame);
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  public Rect getBounds() {
    return bounds;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }
}
