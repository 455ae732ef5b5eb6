/*
 * Something that can list the names it declares, or null when it cannot tell.
 */
package unnamed;

import java.util.Set;

public interface NameSource {
    Set getNames();
}
