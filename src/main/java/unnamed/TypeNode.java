/*
 * A type as declarations carry it. unwrap gives the simple or flexible node it stands for.
 */
package unnamed;

import java.util.List;

public abstract class TypeNode implements TypeModel {
    public abstract UnwrappedTypeNode unwrap();

    /** The type arguments; a flexible type gives those of its lower bound. */
    public abstract List<TypeArgumentNode> getArguments();
}
