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

    /** The key of a type registered under no qualifier. */
    public static QualifiedKey of(Class type) {
        return new QualifiedKey(Unqualified.class, type);
    }

    /** The qualifier of types registered without one. */
    public @interface Unqualified {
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
