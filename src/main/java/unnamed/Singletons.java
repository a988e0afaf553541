/*
 * Interface constant exposing one eagerly created Holder instance to all its users.
 */
package unnamed;

public interface Singletons {
    Singletons.Holder defaultInstance = Singletons.Holder.instance;

    final class Holder {
        public static final Singletons.Holder instance = new Singletons.Holder();
    }
}
