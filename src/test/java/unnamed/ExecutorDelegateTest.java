/*
 * Checks that ExecutorDelegate hands its step to the given executor and sends the step's result,
 * or any failure, to the delivery callback. The constructor takes the delivery sink, the step, the
 * executor and a mode number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

public class ExecutorDelegateTest {
    @Test
    public void runsTheStepOnTheExecutorAndDeliversItsResult() {
        List<Object> delivered = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        TaskValue value = new TaskValue();
        // Modes 0 and 1 must both route the work through the executor.
        for (int mode : new int[] {0, 1}) {
            // queued::add is an executor that only stores tasks, so nothing is delivered until
            // they are run below.
            new ExecutorDelegate(delivered::add, v -> v == value ? "done" : "wrong", queued::add, mode).apply(value);
        }
        assertEquals(List.of(), delivered);
        queued.forEach(Runnable::run);
        assertEquals(List.of("done", "done"), delivered);
    }

    @Test
    public void deliversFailuresOfTheStepAndOfTheExecutor() {
        List<Object> delivered = new ArrayList<>();
        IllegalStateException stepFailure = new IllegalStateException();
        // Runnable::run executes the step inline, so its exception is delivered at once, wrapped
        // in an ExceptionResult.
        new ExecutorDelegate(delivered::add, v -> { throw stepFailure; }, Runnable::run, 1).apply(TaskValue.DEFAULT);
        RejectedExecutionException rejected = new RejectedExecutionException();
        // An executor that throws on submission: the rejection is delivered as an ExceptionResult
        // instead of escaping from apply.
        new ExecutorDelegate(delivered::add, v -> "never", task -> { throw rejected; }, 1).apply(TaskValue.DEFAULT);
        assertTrue(delivered.get(0) instanceof ExceptionResult && delivered.get(1) instanceof ExceptionResult);
        assertSame(stepFailure, ((ExceptionResult) delivered.get(0)).exception);
        assertSame(rejected, ((ExceptionResult) delivered.get(1)).exception);
    }
}
