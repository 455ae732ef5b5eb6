/*
 * String comparisons for view lookups.
 */
package unnamed;

public abstract class StringChecks {
    /** Whether the text equals the expected string. */
    public static boolean matches(String text, String expected) {
        return text.equals(expected);
    }
}
