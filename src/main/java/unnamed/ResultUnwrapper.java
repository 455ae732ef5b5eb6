/*
 * Gets the payload out of an Outcome. The empty outcome gives null and a ValueOutcome gives its
 * stored value; any other outcome goes to AssertionGuard.unreachable().
 */
package unnamed;

public abstract class ResultUnwrapper {
    public static final Object unwrap(Outcome outcome) {
        if (outcome.equals(EmptyOutcome.INSTANCE)) {
            return null;
        }
        if (outcome instanceof ValueOutcome) {
            return ((ValueOutcome) outcome).value;
        }
        AssertionGuard.unreachable();
        return null;
    }
}
