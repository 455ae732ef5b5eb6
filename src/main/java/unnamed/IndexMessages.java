/*
 * Messages for bad list positions.
 */
package unnamed;

public final class IndexMessages {
    private IndexMessages() {
    }

    /** Says why index is not a position in a list of size elements, 0 to size inclusive. */
    public static String badPosition(int index, int size, String description) {
        if (index < 0) {
            return description + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return description + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
