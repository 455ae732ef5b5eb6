/*
 * Immutable pair of an int value and an enabled flag, equal only to another FlagKey with both
 * fields the same. DEFAULT holds 0 and false.
 */
package unnamed;

public final class FlagKey {
    public static final FlagKey DEFAULT;
    public final boolean enabled;
    public final int value;

    static {
        FlagKey flagKey = new FlagKey(0, false);
        DEFAULT = flagKey;
    }

    public FlagKey(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any other class never equals a FlagKey.
        if (obj != null && FlagKey.class == obj.getClass()) {
            FlagKey flagKey = (FlagKey) obj;
            if (this.value == flagKey.value && this.enabled == flagKey.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag fills the low bit, so (5, true) hashes to 11 and (5, false) to 10. The shift
        // drops the top bit, so 0 and Integer.MIN_VALUE with the same flag collide.
        return (this.value << 1) + (this.enabled ? 1 : 0);
    }
}
