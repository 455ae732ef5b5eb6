/*
 * Static helper that merges the name sets of several NameSource objects into one HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class SetUnions {
    // Union of every source's names; null as soon as one source has none.
    public static final HashSet union(Iterable iterable) {
        // An empty iterable returns an empty set rather than null. Duplicates across sources
        // collapse, and names gathered before a null source are discarded.
        HashSet hashSet = new HashSet();
        Iterator<NameSource> it = ((Iterable<NameSource>) iterable).iterator();
        while (it.hasNext()) {
            Set names = it.next().getNames();
            if (names == null) {
                return null;
            }
            ListUtils.addAll(hashSet, names);
        }
        return hashSet;
    }
}
