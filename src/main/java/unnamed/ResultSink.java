/*
 * Receives the outcome of a task step: its result, or an ExceptionResult when it failed.
 */
package unnamed;

public interface ResultSink {
    void deliver(Object result);
}
