/*
 * Makes subtype-check states. The preparator and the default mask of the caller's defaulted
 * arguments play no part in this model.
 */
package unnamed;

public abstract class CheckerStates {
    public static CheckerState create(boolean errorTypeEqualsToAnything, TypeContext context, Object preparator, int defaults) {
        return new CheckerState(errorTypeEqualsToAnything, context);
    }
}
