/*
 * List helpers.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils2 {
    /** The list's numbers as an int array, in order. */
    public static int[] toIntArray(List list) {
        int[] values = new int[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) list.get(i)).intValue();
        }
        return values;
    }
}
