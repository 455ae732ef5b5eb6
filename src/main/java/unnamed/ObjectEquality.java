/* Null-safe equality of two values. */
package unnamed;

import java.util.Objects;

public final class ObjectEquality {
    private ObjectEquality() {}

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
