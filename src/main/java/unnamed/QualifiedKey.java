/*
 * A dependency's type together with the qualifier annotation that picks one of several instances.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Objects;

public final class QualifiedKey {
    public final Class<? extends Annotation> qualifier;
    public final Class type;

    public QualifiedKey(Class<? extends Annotation> qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && qualifier.equals(((QualifiedKey) other).qualifier)
                && type.equals(((QualifiedKey) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
