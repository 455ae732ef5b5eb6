/*
 * Null-safe equality.
 */
package unnamed;

import java.util.Objects;

public final class EqualityKt {
    private EqualityKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean matches(CandidateValue candidate, ReferenceValue expected) {
        return Objects.equals(candidate, expected);
    }
}
