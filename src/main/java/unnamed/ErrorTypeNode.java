/*
 * A type that could not be resolved; its constructor carries the reason and details as text.
 */
package unnamed;

import java.util.Collections;

public final class ErrorTypeNode extends SimpleTypeNode {
    public final ErrorTypeReason reason;

    public ErrorTypeNode(ErrorTypeReason reason, String debugText, boolean nullable) {
        // Kind ERROR marks the constructor, and its name holds the debug text, which
        // withNullability reuses.
        super(new TypeConstructorNode(debugText, TypeConstructorNode.Kind.ERROR, true, Collections.emptyList(),
                Collections.emptyList()), Collections.emptyList(), nullable);
        this.reason = reason;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        // Returns itself when nullability already matches; otherwise a new node with the same
        // reason and text.
        return nullable == this.nullable ? this : new ErrorTypeNode(reason, constructor.name, nullable);
    }

    @Override
    public boolean equals(Object other) {
        // Identity only: two error types with equal reason and text still differ, and hashCode
        // agrees.
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
