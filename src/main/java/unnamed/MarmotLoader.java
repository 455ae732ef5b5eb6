/*
 * Hands task steps to their executors.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class MarmotLoader {
    /** Runs callback on value on the executor and delivers its outcome to sink. */
    public static void dispatch(ResultSink sink, TaskCallback callback, TaskValue value, Executor executor) {
        executor.execute(new CallbackTask(callback, value, sink, 0));
    }
}
