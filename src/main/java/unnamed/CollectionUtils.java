/*
 * Collection helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils {
    /** A list of the one value, or an empty list for null. */
    public static List listOfNotNull(Object value) {
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    /** A read-only list of the given elements, in order. */
    public static List<Object> listOf(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** A list holding the collection's elements at the time of the call. */
    public static List copyOf(Collection values) {
        return new ArrayList(values);
    }
}
