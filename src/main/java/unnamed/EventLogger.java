/*
 * Event tracker whose dispatchEvent and dispatchError overrides reject null arguments through
 * Intrinsics and then query hasListener().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger extends EventTracker {
	
	@Override
	public void dispatchEvent(String name, EventParams eventParams) {
		Intrinsics.checkNotNullParameter(name, "event");
		if (hasListener()) {
		
		}
		
	}
	
	@Override
	public void dispatchError(Throwable e) {
		Intrinsics.checkNotNullParameter(e, "e");
		if (hasListener()) {
		
		}
		
	}
	
}
