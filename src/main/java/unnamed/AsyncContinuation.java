/*
 * Runs when a task completes and turns its outcome into the next result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface AsyncContinuation {
    Object unwrapResult(Task result) throws IOException;
}
