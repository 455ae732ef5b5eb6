/*
 * Plain holder for one HeldValue, fixed at construction.
 */
package unnamed;

public class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }
}
