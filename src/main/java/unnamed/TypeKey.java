/*
 * Key object whose type field is always NearbyClient's class, so that field never tells two keys
 * apart. The hash combines that class with a null second slot, and the constructor argument is not
 * kept.
 */
package unnamed;

import java.util.Arrays;

public final class TypeKey {
    public final Class type = NearbyClient.class;

    public TypeKey(NearbyClient nearbyClient) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof TypeKey) {
            TypeKey typeKey = (TypeKey) obj;
            if (EqualityKt.areEqual(this.type, typeKey.type) && EqualityKt.areEqual(null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, null});
    }
}
