/*
 * The shared empty FrozenList.
 */
package unnamed;

public final class SimpleList extends FrozenList {
    public static final SimpleList EMPTY = new SimpleList();

    private SimpleList() {
        // The private constructor and empty array leave EMPTY as the only instance.
        super(new Object[0]);
    }
}
