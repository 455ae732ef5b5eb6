/*
 * An immutable three-part key compared field by field. The hash comes from the same three fields,
 * computed once in the constructor, so hashCode is only a field read.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final CacheSource primary;
    public final CacheOptions secondary;
    public final String tag;
    public final int hash;

    public CacheKey(CacheSource primary, CacheOptions secondary, String tag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tag = tag;
        // Arrays.hashCode accepts null elements, so a null part still hashes without error.
        this.hash = Arrays.hashCode(new Object[]{primary, secondary, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof CacheKey)) return false;
        CacheKey other = (CacheKey) obj;
        return EqualityKt.areEqual(this.primary, other.primary)
                && EqualityKt.areEqual(this.secondary, other.secondary)
                && EqualityKt.areEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
