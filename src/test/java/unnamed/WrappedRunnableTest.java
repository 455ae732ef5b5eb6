/*
 * Checks WrappedRunnable, which wraps a task together with an int. Tasks started while another is
 * running wait for it and then run in the order they were started. Values 0 and 4 run the task at
 * background and default thread priority. An exception from the task is logged at error level
 * under the tag Executor instead of being thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WrappedRunnableTest {
    @Test
    public void tasksPostedWhileOneRunsWaitForItAndRunInOrder() {
        List<String> order = new ArrayList<>();
        Runnable second = () -> order.add("second");
        Runnable third = () -> order.add("third");
        Runnable first = () -> {
            // These start while first is still running, so the assertion expects them to run only
            // after first returns, with second before third.
            new WrappedRunnable(5, second).run();
            new WrappedRunnable(5, third).run();
            order.add("first done");
        };
        new WrappedRunnable(-1, () -> new WrappedRunnable(5, first).run()).run();
        assertEquals(List.of("first done", "second", "third"), order);
    }

    @Test
    public void runsTheTaskAtBackgroundThenDefaultPriority() {
        int[] seen = new int[2];
        new WrappedRunnable(0, () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        new WrappedRunnable(4, () -> seen[1] = Process.getThreadPriority(Process.myTid())).run();
        // 10 and 0 are Android's background and default thread priorities.
        assertEquals(10, seen[0]);
        assertEquals(0, seen[1]);
    }

    @Test
    public void logsAFailedBackgroundTaskInsteadOfThrowing() {
        new WrappedRunnable(1, () -> { throw new IllegalStateException("disk full"); }).run();
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Executor").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.throwable instanceof IllegalStateException);
    }
}
