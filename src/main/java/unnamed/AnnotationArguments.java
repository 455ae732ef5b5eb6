/* The arguments of an annotation in a descriptor; DEFAULT when it has none. */
package unnamed;

public final class AnnotationArguments {
    public static final AnnotationArguments DEFAULT = new AnnotationArguments();

    private AnnotationArguments() {}
}
