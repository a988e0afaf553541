package unnamed;

import java.util.Collections;

/**
 * A text layer's document, from one keyframe.
 */
public class AnimatableTextValue extends PathKeyframeAnimator {
  public AnimatableTextValue(LottieComposition composition, Keyframe<DocumentData> keyframe) {
    super(Collections.singletonList(keyframe));
  }
}
