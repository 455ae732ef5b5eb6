/*
 * Checks that SetUnions.union merges the name sets of several NameSource suppliers, and that one
 * source returning null makes the whole result null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SetUnionsTest {
    private static NameSource names(String... names) {
        // A null varargs array yields a source whose set is null, meaning the source cannot list
        // its names.
        Set set = names == null ? null : new HashSet<>(Arrays.asList(names));
        return () -> set;
    }

    @Test
    public void mergesTheNameSetsOfAllSources() {
        assertEquals(new HashSet<>(Arrays.asList("get", "set", "size")),
                SetUnions.union(Arrays.asList(names("get", "size"), names("set", "size"))));
    }

    @Test
    public void givesNullWhenOneSourceCannotListItsNames() {
        // The null source sits between two that have names, so the null result does not come only
        // from the last source.
        assertNull(SetUnions.union(Arrays.asList(names("get"), names((String[]) null), names("set"))));
    }
}
