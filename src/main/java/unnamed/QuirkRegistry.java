/*
 * The quirks in force, looked up by class. quirks holds those of this device; none is detected on
 * this host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuirkRegistry {
    public static final QuirkRegistry quirks = new QuirkRegistry(Collections.emptyList());
    public static final QuirkRegistry INSTANCE = quirks;
    private final List<?> all;

    public QuirkRegistry(List<?> all) {
        this.all = new ArrayList<>(all);
    }

    public static QuirkRegistry getQuirks() {
        return quirks;
    }

    /** The first quirk of the class, or null. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : all) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    public <T> List<T> getAll(Class<T> quirkClass) {
        List<T> found = new ArrayList<>();
        for (Object quirk : all) {
            if (quirkClass.isInstance(quirk)) {
                found.add(quirkClass.cast(quirk));
            }
        }
        return found;
    }
}
