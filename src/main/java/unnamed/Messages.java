/*
 * Builds failure messages.
 */
package unnamed;

public final class Messages {
    private Messages() {}

    /** The prefix followed by the value, e.g. "failed to delete /a/b". */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
