/* Stand-in for a set of request ids. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class IdSet {
    private final Set<Integer> ids = new HashSet<>();

    public void add(int id) {
        ids.add(id);
    }

    public boolean remove(int id) {
        return ids.remove(id);
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }
}
