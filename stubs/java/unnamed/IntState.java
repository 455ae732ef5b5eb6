/* Stand-in for a renderer's state held as an int. */
package unnamed;

public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}
