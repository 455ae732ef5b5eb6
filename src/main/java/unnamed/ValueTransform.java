/*
 * A one-argument function chosen by a variant number: 9 maps a 5-bit value to its bech32
 * character.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueTransform implements Function1 {
    public final int variant;

    public ValueTransform(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        if (variant == 9) {
            return Bech32.CHARSET.charAt(((Number) value).intValue());
        }
        throw new IllegalStateException("Unknown transform " + variant);
    }
}
