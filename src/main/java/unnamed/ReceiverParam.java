/*
 * The extension receiver of a function.
 */
package unnamed;

public final class ReceiverParam {
    private final TypeNode type;

    public ReceiverParam(TypeNode type) {
        this.type = type;
    }

    public TypeNode getType() {
        return type;
    }
}
