/*
 * One bit of a field's flags.
 */
package unnamed;

public final class FeatureFlags {
    /** Set when the field's number is to be read as unsigned. */
    public static final FeatureFlags PACKED = new FeatureFlags(0);

    private final int offset;

    private FeatureFlags(int offset) {
        this.offset = offset;
    }

    public boolean check(int flags) {
        return ((flags >>> offset) & 1) != 0;
    }
}
