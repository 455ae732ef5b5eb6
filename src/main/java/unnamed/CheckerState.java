/*
 * The state of one subtype check: the type-system context it asks, and whether an error type is
 * taken as equal to any type.
 */
package unnamed;

public final class CheckerState {
    public final boolean errorTypeEqualsToAnything;
    public final TypeContext context;

    public CheckerState(boolean errorTypeEqualsToAnything, TypeContext context) {
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.context = context;
    }
}
