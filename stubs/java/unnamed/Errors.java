/* Stand-in for R8's outlined throw of a state that is not handled: prefix, name, suffix. */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void report(String name, String suffix, String prefix) {
        throw new IllegalStateException(prefix + name + suffix);
    }
}
