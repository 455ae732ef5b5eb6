/*
 * Kotlin class references for Java classes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * One shared instance maps a Java Class to its Kotlin KClass by calling Kotlin's
 * Reflection.getOrCreateKotlinClass.
 */
public final class ClassReferences {
    public static final ClassReferences INSTANCE = new ClassReferences();

    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
