/*
 * Abstract BaseFragment subtype that also implements Singletons and adds no members.
 */
package unnamed;

public abstract class BaseContent extends BaseFragment implements Singletons {

}
