/*
 * Names of declarations.
 */
package unnamed;

public abstract class Descriptors {
    /** The names from the outermost container down to the declaration, joined by dots. */
    public static QualifiedName fqName(DescriptorNode descriptor) {
        StringBuilder builder = new StringBuilder(descriptor.name);
        for (DescriptorNode container = descriptor.container; container != null; container = container.container) {
            builder.insert(0, '.').insert(0, container.name);
        }
        return new QualifiedName(builder.toString());
    }
}
