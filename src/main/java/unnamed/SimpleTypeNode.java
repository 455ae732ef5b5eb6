/*
 * A constructor applied to type arguments, nullable or not: List<String>, String?, T.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimpleTypeNode extends UnwrappedTypeNode implements SimpleTypeModel, TypeArgumentListModel, ArgumentCapture {
    public final TypeConstructorNode constructor;
    public final List<TypeArgumentNode> arguments;
    public final boolean nullable;

    public SimpleTypeNode(TypeConstructorNode constructor, List<TypeArgumentNode> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public List<TypeArgumentNode> getArguments() {
        return arguments;
    }

    /** The same type marked nullable or not; this when the mark already matches. */
    public SimpleTypeNode withNullability(boolean nullable) {
        // Returning this when the flag already matches avoids a copy; String? asked for nullable
        // true gives back the same object.
        return nullable == this.nullable ? this : new SimpleTypeNode(constructor, arguments, nullable);
    }

    /** The same type with other arguments, for capture and erasure. */
    public SimpleTypeNode withArguments(List<TypeArgumentNode> arguments) {
        // Always a new node, even for the same list; constructor and nullability are kept.
        return new SimpleTypeNode(constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class match, so a subclass node never equals a SimpleTypeNode with the same parts.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        SimpleTypeNode type = (SimpleTypeNode) other;
        // List equality compares arguments in order, so Map<K, V> and Map<V, K> differ.
        return constructor.equals(type.constructor) && arguments.equals(type.arguments) && nullable == type.nullable;
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal nodes give equal hashes.
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(constructor.toString());
        // No brackets for a type without arguments: a nullable String prints as String?, not
        // String<>?.
        if (!arguments.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (TypeArgumentNode argument : arguments) {
                names.add(argument.toString());
            }
            builder.append('<').append(String.join(", ", names)).append('>');
        }
        // The ? goes after the closing bracket, giving List<String>?.
        return nullable ? builder.append('?').toString() : builder.toString();
    }
}
