/*
 * A counting collection over an ArrayStore that may be shared with another holder. add raises a
 * value's count by i, copying the store first when it is shared, so the other holder's counts are
 * left untouched.
 */
package unnamed;

public final class CopyOnWriteList extends CollectionBase {
    public ArrayStore entries;
    public boolean shared;

    public final void add(int i, Object value) {
        this.entries.getClass();

        // A zero increment returns early and leaves the store still marked shared.
        if (i == 0) {
            return;
        }
        // A shared store is copied before the first write
        if (shared) {
            ArrayStore source = this.entries;
            ArrayStore copy = new ArrayStore();
            copy.ensureCapacity(source.size);
            // Starting at -1 skips the copy loop for an empty store; otherwise every index from 0
            // to size-1 is copied exactly once.
            int j = source.size == 0 ? -1 : 0;

            while (j != -1) {
                IndexChecks.checkIndex(j, source.size);
                Object valueAtIndex = source.keys[j];
                IndexChecks.checkIndex(j, source.size);
                copy.put(source.counts[j], valueAtIndex);
                j += 1;

                if (j < source.size) {
                    continue;
                }

                j = -1;
            }

            this.entries = copy;
        }

        this.shared = false;

        value.getClass();

        this.entries.put(this.entries.get(value) + i, value);
    }

    @Override
    public final CollectionBase append(Object value) {
        add(1, value);
        return this;
    }
}
