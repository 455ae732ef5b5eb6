/*
 * String concatenation where the second part may be null (written "null").
 */
package unnamed;

public final class Texts {
    private Texts() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
