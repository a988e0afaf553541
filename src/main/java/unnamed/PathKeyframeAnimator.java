/*
 * Animatable document-data value whose createAnimation wraps its keyframes in a new
 * TextKeyframeAnimation on each call.
 */
package unnamed;

import java.util.List;

public class PathKeyframeAnimator extends BaseAnimatableValue<DocumentData, DocumentData> {
    public PathKeyframeAnimator(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public TextKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation(keyframes);
    }
}
