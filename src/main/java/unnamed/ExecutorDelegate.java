/*
 * Adapts a TaskCallback so that a task value is passed on together with a result sink and an
 * executor. Mode 0 hands everything to MarmotLoader.dispatch; other modes run the delegate on the
 * executor as a CallbackTask.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class ExecutorDelegate implements TaskCallback {
    public final int mode;

    public ExecutorDelegate(ResultSink resultSink, TaskCallback funcionCallback, Executor executor, int i) {
        this.mode = i;
        this.callback = resultSink;
        this.delegate = funcionCallback;
        this.executor = executor;
    }

    public final ResultSink callback;
    public final TaskCallback delegate;
    public final Executor executor;

    @Override
    public final Object apply(TaskValue taskValue) {
        switch (this.mode) {
            case 0: {
                TaskValue defaultValue = TaskValue.DEFAULT;
                MarmotLoader.dispatch(this.callback, this.delegate, taskValue, this.executor);
                break;
            }
            default: {
                TaskValue defaultValue = TaskValue.DEFAULT;
                Executor executor = this.executor;
                // If the executor refuses the task by throwing, the exception is delivered to the
                // sink as an ExceptionResult instead of escaping from apply.
                try {
                    executor.execute(new CallbackTask(this.delegate, taskValue, this.callback, 1));
                } catch (Exception e) {
                    this.callback.deliver(new ExceptionResult(e));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
