/*
 * Null-safe equality between values of the project's types.
 */
package unnamed;

import java.util.Objects;

public abstract class EqualityKt {
    public static boolean matches(CandidateValue candidate, ReferenceValue expected) {
        return Objects.equals(candidate, expected);
    }
}
