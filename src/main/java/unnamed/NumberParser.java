/*
 * Numbers read from text.
 */
package unnamed;

public abstract class NumberParser {
    /** The decimal int the text holds, or null when it holds none or one out of range. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
