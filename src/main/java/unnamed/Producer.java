/*
 * A function of no arguments that produces a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
}
