/*
 * AccessLevel with one shared PROTECTED instance, named "protected" with flag true.
 */
package unnamed;

public final class ProtectionLevel extends AccessLevel {
    public static final ProtectionLevel PROTECTED;

    static {
        PROTECTED = new ProtectionLevel("protected", true);
    }

    public ProtectionLevel(String str, boolean z) {
        super(str, z);
    }
}
