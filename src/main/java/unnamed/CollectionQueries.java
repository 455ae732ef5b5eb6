/*
 * Queries a Database in ascending order, substituting Criteria.NONE when bit 0 of i is set; for
 * example, i = 1 ignores the criteria argument and i = 0 uses it.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionQueries {
    public static Collection queryCollection(Database database, Criteria criteria, int i) {
        Criteria criteria2;
        if ((i & 1) != 0) {
            criteria2 = Criteria.NONE;
        } else {
            criteria2 = criteria;
        }
        Database.INSTANCE.getClass();
        SortOrder sortOrder = SortOrder.ASCENDING;
        return database.query(criteria2, sortOrder);
    }
}
