/*
 * Collection helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** A read-only list of the given elements, in order. */
    public static List<Object> listOf(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
