/*
 * A declared type parameter; types that use it have its constructor, whose supertypes are the
 * upper bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeParameterNode implements TypeParameterModel {
    public final String name;
    public final VarianceKind variance;
    public final List<TypeNode> upperBounds = new ArrayList<>();
    public final TypeConstructorNode constructor;

    public TypeParameterNode(String name, VarianceKind variance) {
        this.name = name;
        this.variance = variance;
        this.constructor = new TypeConstructorNode(name, TypeConstructorNode.Kind.TYPE_PARAMETER, false, Collections.emptyList(),
                upperBounds);
    }

    @Override
    public VarianceKind variance() {
        return variance;
    }

    @Override
    public String toString() {
        return name;
    }
}
