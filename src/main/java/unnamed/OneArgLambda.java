/*
 * One-argument functions, picked by kind. Kind 16 formats a byte as two lowercase hex digits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OneArgLambda implements Function1<Object, Object> {
    public final int kind;

    public OneArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
