/*
 * Joins the parts of a message into one string.
 */
package unnamed;

public abstract class HashCombiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the prefix, the number and the infix, for the caller to finish. */
    public static StringBuilder startMessage(int number, String prefix, String infix) {
        return new StringBuilder().append(prefix).append(number).append(infix);
    }
}
