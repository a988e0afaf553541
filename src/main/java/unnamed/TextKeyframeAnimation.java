package unnamed;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
	public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public DocumentData i(Keyframe<DocumentData> keyframe, float keyframeProgress) {
		return keyframe.b;
	}
}
