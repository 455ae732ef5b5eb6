/*
 * Searches in int arrays.
 */
package unnamed;

public final class IntArrays {
    private IntArrays() {}

    /** Returns the first index of value in array[start, end), or -1. */
    public static int indexOf(int[] array, int value, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
