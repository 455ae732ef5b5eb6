/*
 * Hands task steps to their executors, and loads the native Marmot core before its first use.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.MarmotAndroid;
import dev.ipf.marmotkit.MarmotDeploymentNeutralKt;

import java.util.concurrent.Executor;

public abstract class MarmotLoader {
    /** The loader the bridge calls before it builds a Marmot runtime of its own. */
    public static final MarmotLoader loader = new MarmotLoader() {};

    /**
     * Hands the application context to the core's keyring, then loads the native library through
     * the bindings (the first binding call loads and checks it), so a missing or mismatched library
     * fails here.
     */
    public void load(Context context) {
        MarmotAndroid.initialize(context);
        MarmotDeploymentNeutralKt.marmotDeploymentNeutral();
    }

    /** Runs callback on value on the executor and delivers its outcome to sink. */
    public static void dispatch(ResultSink sink, TaskCallback callback, TaskValue value, Executor executor) {
        executor.execute(new CallbackTask(callback, value, sink, 0));
    }
}
