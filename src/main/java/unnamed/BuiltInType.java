/*
 * Which platform-dependent built-in declarations a built-ins instance exposes; ALL keeps every one.
 */
package unnamed;

public final class BuiltInType {
    public static final BuiltInType ALL = new BuiltInType();

    private BuiltInType() {
    }
}
