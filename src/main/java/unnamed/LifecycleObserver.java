/*
 * Declares six lifecycle callbacks, each taking the LifecycleOwner; none has a body, so an
 * implementer must define all six.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public	interface LifecycleObserver {
	public abstract void onCreate(LifecycleOwner owner);

	public abstract void onResume(LifecycleOwner owner);

	public abstract void onPause(LifecycleOwner owner);

	public abstract void onStop(LifecycleOwner owner);

	public abstract void onStart(LifecycleOwner owner);

	public abstract void onDestroy(LifecycleOwner owner);
}
