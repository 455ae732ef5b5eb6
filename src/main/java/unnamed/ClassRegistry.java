/*
 * Describes classes and objects for display. factory is the shared instance.
 */
package unnamed;

public class ClassRegistry {
    public static final ClassRegistry factory = new ClassRegistry();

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
