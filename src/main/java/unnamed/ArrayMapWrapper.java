/*
 * Wraps an Android ArrayMap in MapWrapper, and create() returns one backed by a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends MapWrapper {
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap());
    }

    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
