/*
 * A field's tag carries a wire type that protobuf does not define.
 */
package unnamed;

import java.io.IOException;

public final class InvalidWireTypeException extends IOException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
