/*
 * Declares a CoroutineContext getter and resumeWith, which receives the result as an Object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
	CoroutineContext getContext();
	
	void resumeWith(Object result);
}
