package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the click adapters: a bound reference to a method of the receiver.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
