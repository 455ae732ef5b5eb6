/*
 * Looks up a class's no-argument constructor once and creates instances through it.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class ConstructorAccessor {
    public final Constructor constructor;

    public ConstructorAccessor(Class cls) throws NoSuchMethodException {
        this.constructor = cls.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }
}
