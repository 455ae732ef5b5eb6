/*
 * Describes classes and objects for display, and gives their Kotlin classes. factory (also
 * called instance) is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRegistry {
    public static final ClassRegistry factory = new ClassRegistry();
    public static final ClassRegistry instance = factory;

    /** The Kotlin class of a Java class. */
    public KClass forClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** A lambda shown by the function interfaces its class implements, e.g. "kotlin.jvm.functions.Function2". */
    public String describe(Object lambda) {
        StringBuilder text = new StringBuilder();
        for (Class type : lambda.getClass().getInterfaces()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(type.getName());
        }
        return text.length() > 0 ? text.toString() : lambda.getClass().getName();
    }
}
