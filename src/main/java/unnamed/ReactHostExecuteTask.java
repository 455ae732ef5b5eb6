/*
 * Runs a stored ReactHostTask on the ReactInstance passed to invoke, after first passing the task
 * name and "Execute" to the host's n.i. The value of kind chooses the instance entry point: 0
 * calls h, and any other value calls g. Both paths return Unit. The argument must be a non-null
 * ReactInstance, because it is cast and then null-checked through getClass.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactHostExecuteTask implements Function1 {
    /**
     * Only 0 is treated specially, and every other value takes the g path.
     */
    public final int kind;
    public final ReactHostImpl host;
    public final String taskName;
    public final ReactHostTask action;

    public ReactHostExecuteTask(ReactHostImpl reactHostImpl, String str, ReactHostTask reactHostTask, int i) {
        this.kind = i;
        this.host = reactHostImpl;
        this.taskName = str;
        this.action = reactHostTask;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ReactHostTask reactHostTask = this.action;
        String str = this.taskName;
        ReactHostImpl reactHostImpl = this.host;
        ReactInstance reactInstance = (ReactInstance) obj;
        switch (i) {
            case 0:
                AtomicInteger atomicInteger = ReactHostImpl.x;
                reactInstance.getClass();
                reactHostImpl.n.i(str, "Execute");
                reactInstance.h(reactHostTask);
                return Unit.INSTANCE;
            default:
                AtomicInteger atomicInteger2 = ReactHostImpl.x;
                reactInstance.getClass();
                reactHostImpl.n.i(str, "Execute");
                reactInstance.g(reactHostTask);
                return Unit.INSTANCE;
        }
    }
}
