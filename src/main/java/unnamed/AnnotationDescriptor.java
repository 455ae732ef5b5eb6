/* One annotation on a described record or property: its class and arguments. */
package unnamed;

public final class AnnotationDescriptor {
    public final int flags;
    public final Class<?> type;
    public final AnnotationArguments arguments;
    public final boolean inherited;

    public AnnotationDescriptor(int flags, Class<?> type, AnnotationArguments arguments, boolean inherited) {
        this.flags = flags;
        this.type = type;
        this.arguments = arguments;
        this.inherited = inherited;
    }
}
