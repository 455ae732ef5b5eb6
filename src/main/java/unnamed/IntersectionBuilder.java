/*
 * Intersects simple types. Equal types count once; one type left is returned as is, several make
 * a type whose intersection constructor has them as supertypes. The result is nullable only when
 * every type is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionBuilder {
    public static final IntersectionBuilder INSTANCE = new IntersectionBuilder();

    public SimpleTypeNode intersect(List<SimpleTypeNode> types) {
        if (types.isEmpty()) {
            Requirements.fail("Expected some types");
        }
        boolean nullable = true;
        LinkedHashSet<SimpleTypeNode> distinct = new LinkedHashSet<>();
        for (SimpleTypeNode type : types) {
            nullable = nullable && type.nullable;
            distinct.add(type.withNullability(false));
        }
        if (distinct.size() == 1) {
            return distinct.iterator().next().withNullability(nullable);
        }
        List<TypeNode> supertypes = new ArrayList<>(distinct);
        List<String> names = new ArrayList<>();
        for (TypeNode type : supertypes) {
            names.add(type.toString());
        }
        TypeConstructorNode constructor = new TypeConstructorNode("{" + String.join(" & ", names) + "}",
                TypeConstructorNode.Kind.INTERSECTION, false, Collections.emptyList(), supertypes);
        return new SimpleTypeNode(constructor, Collections.emptyList(), nullable);
    }
}
