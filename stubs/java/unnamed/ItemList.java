/* Stand-in for Guava's ImmutableList of processed inputs. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }
}
