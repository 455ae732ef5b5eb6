/*
 * Holds a map that callers read and write through this wrapper.
 */
package unnamed;

import java.util.Map;

public class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
