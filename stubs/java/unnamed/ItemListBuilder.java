/* Stand-in for Guava's ImmutableList.Builder. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListBuilder {
    private final List<Object> items = new ArrayList<>();

    /**
     * Accepts null, unlike Guava's builder, which throws.
     */
    public ItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ItemListBuilder addAll(ItemList list) {
        items.addAll(list.items);
        return this;
    }

    public ItemList build() {
        return new ItemList(items);
    }
}
