/*
 * Text animation without interpolation: getValue returns the keyframe's startValue whatever the
 * progress is.
 */
package unnamed;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
	public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
		return keyframe.startValue;
	}
}
