/* Stand-in for a selection model: the selected index. */
package unnamed;

public final class SelectionManager {
    public int selected = -1;

    public void select(int index) {
        selected = index;
    }
}
