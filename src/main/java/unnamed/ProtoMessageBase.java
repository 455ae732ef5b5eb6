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

    /** The class's registered default instance, loading the class first so that it registers. */
    @SuppressWarnings("unchecked")
    public static <T extends ProtoMessageBase> T defaultInstanceOf(Class<T> type) {
        ProtoMessageBase instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }

    public abstract Object handleMethod(int method, ProtoMessageBase argument);

    public final Object createBuilder() {
        return handleMethod(5, null);
    }
}
