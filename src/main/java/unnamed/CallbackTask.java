/*
 * Applies a callback to a task value and delivers the result, or the failure, to a sink.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final TaskCallback callback;
    public final TaskValue value;
    public final ResultSink sink;
    public final int kind;

    public CallbackTask(TaskCallback callback, TaskValue value, ResultSink sink, int kind) {
        this.callback = callback;
        this.value = value;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = callback.apply(value);
        } catch (Exception e) {
            sink.deliver(new ExceptionResult(e));
            return;
        }
        sink.deliver(result);
    }
}
