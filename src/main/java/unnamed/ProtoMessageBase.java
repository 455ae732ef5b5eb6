/*
 * Base of the generated lite messages. A message answers handleMethod for each operation, numbered
 * from 1: get and set the memoized initialized state, build its message info, make a new mutable
 * instance, make a new builder, get the default instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase {
    /** The default instance of each message class, registered when the class loads. */
    static final Map<Class<?>, ProtoMessageBase> defaultInstances = new ConcurrentHashMap<>();

    protected static <T extends ProtoMessageBase> void registerDefault(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object handleMethod(int method, ProtoMessageBase argument);

    public final Object createBuilder() {
        return handleMethod(5, null);
    }
}
