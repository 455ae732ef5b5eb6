/*
 * Counts per element, in insertion order: keys[i] has been added counts[i] times, for i below size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ArrayStore {
    public Object[] keys = new Object[0];
    public int[] counts = new int[0];
    public int size;

    /** The count of the element, 0 when it was never added. */
    public int get(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : this.counts[index];
    }

    /** Sets the count of the element, adding it after the others when new. */
    public void put(int count, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            ensureCapacity(this.size + 1);
            index = this.size++;
            this.keys[index] = key;
        }
        this.counts[index] = count;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > this.keys.length) {
            int length = Math.max(capacity, this.keys.length * 2);
            this.keys = Arrays.copyOf(this.keys, length);
            this.counts = Arrays.copyOf(this.counts, length);
        }
    }

    private int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
