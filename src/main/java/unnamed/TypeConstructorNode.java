/*
 * The constructor of a type: a class with its type parameters and supertypes, a type parameter
 * (its supertypes are its upper bounds), an intersection (its supertypes are the intersected
 * types), an integer literal type, a captured argument or an error. Constructors compare by
 * identity, so each declaration has one.
 */
package unnamed;

import java.util.List;

public class TypeConstructorNode implements TypeConstructorModel {
    public enum Kind {
        CLASS,
        TYPE_PARAMETER,
        INTERSECTION,
        INTEGER_LITERAL,
        CAPTURED,
        ERROR
    }

    public final String name;
    public final Kind kind;
    public final boolean isFinal;
    public final List<TypeParameterNode> parameters;
    public final List<TypeNode> supertypes;

    public TypeConstructorNode(String name, Kind kind, boolean isFinal, List<TypeParameterNode> parameters, List<TypeNode> supertypes) {
        this.name = name;
        this.kind = kind;
        this.isFinal = isFinal;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    @Override
    public String toString() {
        return name;
    }
}
