/*
 * A suspended computation that goes on with a result: a value, or a Failure.
 */
package unnamed;

public interface CancellableContinuation {
    void resumeWith(Object result);
}
