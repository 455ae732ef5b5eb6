/*
 * Hooks of the type system that a plain context does not use.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeSystemExtension {
    void collectEntries(EntrySource source, ArrayList list);

    TypeNode getType();
}
