/*
 * The listeners told about updates, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerRegistry {
    public final ArrayList<RegistryListener> listeners = new ArrayList<>();
}
