/*
 * Erases types as Java sees them raw: a type with arguments becomes its raw type, a type
 * parameter its erased first upper bound, a flexible type the erasure of its lower bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErasingSubstitution {
    public TypeNode erase(TypeNode type) {
        UnwrappedTypeNode unwrapped = type.unwrap();
        if (unwrapped instanceof RawTypeRef) {
            return unwrapped;
        }
        if (unwrapped instanceof FlexibleTypeNode) {
            return erase(((FlexibleTypeNode) unwrapped).lowerBound);
        }
        SimpleTypeNode simple = (SimpleTypeNode) unwrapped;
        TypeConstructorNode constructor = simple.constructor;
        if (constructor.kind == TypeConstructorNode.Kind.TYPE_PARAMETER && !constructor.supertypes.isEmpty()) {
            TypeNode bound = erase(constructor.supertypes.get(0));
            UnwrappedTypeNode erasedBound = bound.unwrap();
            if (simple.nullable && erasedBound instanceof SimpleTypeNode) {
                return ((SimpleTypeNode) erasedBound).withNullability(true);
            }
            return bound;
        }
        if (simple.arguments.isEmpty()) {
            return simple;
        }
        List<TypeArgumentNode> stars = new ArrayList<>();
        for (TypeParameterNode parameter : constructor.parameters) {
            UnwrappedTypeNode bound = parameter.upperBounds.isEmpty() ? null : erase(parameter.upperBounds.get(0)).unwrap();
            stars.add(new TypeArgumentNode(bound, VarianceKind.OUT_VARIANCE, true));
        }
        return new RawTypeRef(new SimpleTypeNode(constructor, stars, simple.nullable), new SimpleTypeNode(constructor, stars, true));
    }
}
