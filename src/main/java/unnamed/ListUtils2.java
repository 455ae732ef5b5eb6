/*
 * List helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class ListUtils2 {
    /** The list's numbers as an int array, in order. */
    public static int[] toIntArray(List list) {
        int[] values = new int[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) list.get(i)).intValue();
        }
        return values;
    }

    /** The elements, each put through transform, between prefix and postfix and split by separator. */
    public static String join(Iterable values, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int flags) {
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append((CharSequence) transform.invoke(value));
        }
        return builder.append(postfix).toString();
    }

    /** The elements of first, then those of second. */
    public static List concat(List first, List second) {
        List joined = new ArrayList(first);
        joined.addAll(second);
        return joined;
    }

    /** At most the first count elements. */
    public static List take(List values, int count) {
        return new ArrayList(values.subList(0, Math.min(count, values.size())));
    }

    /** The distinct elements in their first order. */
    public static Set toSet(List values) {
        return new LinkedHashSet(values);
    }
}
