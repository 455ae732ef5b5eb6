/*
 * A when branch that no value should reach.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class Unreachable {
    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
