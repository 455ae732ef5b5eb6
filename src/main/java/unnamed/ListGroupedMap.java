/*
 * A grouped map whose values under each key are kept in a list.
 */
package unnamed;

import java.util.HashMap;

public class ListGroupedMap extends GroupedMap {
    /** The view of the keys, created when first asked for. */
    public KeyView keys;

    public ListGroupedMap() {
        super(new HashMap<>());
    }
}
