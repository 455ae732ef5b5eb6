/*
 * A store that answers queries with a collection of rows matching the criteria, in the given
 * order. INSTANCE is its companion, which holds no state.
 */
package unnamed;

import java.util.Collection;

public interface Database {
    Companion INSTANCE = new Companion();

    Collection query(Criteria criteria, SortOrder sortOrder);

    final class Companion {
    }
}
