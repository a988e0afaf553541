package unnamed;

import java.util.List;

/**
 * createAnimation() returns the keyframe animation that drives this value.
 */
public interface AnimatableValue<K, A> {
	BaseKeyframeAnimation<K, A> createAnimation();
	
	List<Keyframe<K>> getKeyframes();
	
	boolean isStatic();
}
