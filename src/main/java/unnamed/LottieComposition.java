package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The animation as a whole: its frame range and the warnings found while reading it.
 */
public class LottieComposition {
  public final Set<String> warnings = new HashSet<>();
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
}
