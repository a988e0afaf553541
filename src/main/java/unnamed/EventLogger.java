package unnamed;

public final class EventLogger extends EventTracker {
	
	@Override
	public void dispatchEvent(String name, EventParams eventParams) {
		Intrinsics.f(name, "event");
		if (hasListener()) {
		
		}
		
	}
	
	@Override
	public void dispatchError(Throwable e) {
		Intrinsics.f(e, "e");
		if (hasListener()) {
		
		}
		
	}
	
}
