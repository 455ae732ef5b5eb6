/* Describes a record class: its annotations, its properties and its type parameters. */
package unnamed;

public final class RecordDescriptor {
    public final Class<?> type;
    public final AnnotationDescriptor[] annotations;
    public final PropertyDescriptor[] properties;
    public final Class<?>[] typeParameters;

    public RecordDescriptor(Class<?> type, AnnotationDescriptor[] annotations, PropertyDescriptor[] properties, Class<?>[] typeParameters) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.typeParameters = typeParameters;
    }
}
