package unnamed;

import java.util.List;

/**
 * a() returns the keyframe animation that drives this value.
 */
public interface AnimatableValue<K, A> {
	BaseKeyframeAnimation<K, A> a();
	
	List<Keyframe<K>> getKeyframes();
	
	boolean isStatic();
}
