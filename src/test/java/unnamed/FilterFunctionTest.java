/*
 * Checks FilterFunction, which picks its behaviour from the integer passed with its string
 * argument. The modes exercised are resolving a relative child file, adding to or removing from a
 * list, writing privacy properties, and matching or filtering scheduled items by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import kotlin.Pair;

import org.junit.Test;

public class FilterFunctionTest {
    @Test
    public void resolvesAChildFileCanonically() throws Exception {
        File dir = new File("/tmp/a/b");
        // Mode 0 pairs the parent with the canonical child, so /tmp/a/b plus ../c resolves to
        // /tmp/a/c.
        assertEquals(new Pair<>(dir, new File("/tmp/a/c").getCanonicalFile()), new FilterFunction("../c", 0).invoke(dir));
    }

    @Test
    public void addsAnElementOnlyWhenAbsent() {
        List<String> list = new ArrayList<>(List.of("alice"));
        // Mode 2 returns the very same list when the element is already present, and adds it
        // otherwise.
        assertSame(list, new FilterFunction("alice", 2).invoke(list));
        assertEquals(List.of("alice", "bob"), new FilterFunction("bob", 2).invoke(list));
        // Mode 1 returns the list without the element.
        assertEquals(List.of("bob"), new FilterFunction("alice", 1).invoke(List.of("alice", "bob")));
    }

    @Test
    public void writesPrivacySettings() {
        Properties settings = new Properties();
        // Modes 3, 5 and 4 write whoCanMessage, whoCanCall and a declined entry keyed by the
        // value, respectively.
        new FilterFunction("contacts", 3).invoke(settings);
        new FilterFunction("nobody", 5).invoke(settings);
        new FilterFunction("group-7", 4).invoke(settings);
        assertEquals("contacts", settings.getProperty("whoCanMessage"));
        assertEquals("nobody", settings.getProperty("whoCanCall"));
        assertEquals("1", settings.getProperty("declined.group-7"));
    }

    @Test
    public void dropsTheScheduledMessageWithTheId() {
        Item keep = new Item("1", "acc", "g", "hi", null, 5L);
        Item drop = new Item("2", "acc", "g", "bye", null, 6L);
        // Mode 6 tests one item's id, and mode 7 keeps only the items whose id differs.
        assertEquals(true, new FilterFunction("2", 6).invoke(drop));
        assertEquals(List.of(keep), new FilterFunction("2", 7).invoke(List.of(keep, drop)));
    }
}
