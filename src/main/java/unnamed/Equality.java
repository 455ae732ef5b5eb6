/*
 * Null-safe equality.
 */
package unnamed;

import java.util.Objects;

public abstract class Equality {
    public static boolean same(Object first, Object second) {
        // True when both are null; otherwise first's equals decides.
        return Objects.equals(first, second);
    }
}
