/*
 * Read-only list iterator over an IndexedList. It captures the size when created, so positions run
 * from 0 to that size, and add and set always throw UnsupportedOperationException. A single cursor
 * sits between elements, with next() and previous() moving it forward and back as ListIterator
 * requires.
 */
package unnamed;

import java.util.ListIterator;

public final class WrappedListIterator extends IteratorBase implements ListIterator {
    public int index;
    public final IndexedList list;
    /**
     * Size captured at construction, so hasNext does not see later changes to the list's length.
     */
    public final int size;

    public WrappedListIterator(IndexedList indexedList, int i) {
        super(6);
        int size = indexedList.size();
        // The start position must lie between 0 and size inclusive. A start equal to size begins
        // at the end, ready for previous().
        if (i < 0 || i > size) {
            Failures.throwIndexOutOfBounds(IndexMessages.badPosition(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = i;
        this.list = indexedList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Reads, then advances. From index 2, next() returns element 2 and leaves index at 3,
            // so nextIndex() is 3 and previousIndex() is 2.
            return getItem(this.index++);
        }
        AssertionGuard.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Moves back first, then reads, so next() followed by previous() returns the same
            // element.
            return getItem(--this.index);
        }
        AssertionGuard.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
