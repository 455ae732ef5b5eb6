/*
 * Joins the parts of a message into one string.
 */
package unnamed;

public abstract class HashCombiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
