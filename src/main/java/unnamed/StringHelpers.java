/*
 * Small string-building helpers.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
