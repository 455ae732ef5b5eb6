/*
 * The marker for "no value yet", distinct from null.
 */
package unnamed;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
