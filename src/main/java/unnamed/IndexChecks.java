/*
 * Index checks on lists and arrays.
 */
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** Fails unless index lies in 0 (inclusive) to size (exclusive). */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ") and not negative");
        }
        return index;
    }
}
