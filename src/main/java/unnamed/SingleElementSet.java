/*
 * A FrozenSet of exactly one element.
 */
package unnamed;

import java.util.Collections;

public final class SingleElementSet extends FrozenSet {
    public SingleElementSet(Object element) {
        super(Collections.singleton(element));
    }
}
