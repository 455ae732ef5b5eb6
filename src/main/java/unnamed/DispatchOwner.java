/*
 * The object a FunctionDispatcher is made for; the dispatcher does not keep it.
 */
package unnamed;

public interface DispatchOwner {
}
