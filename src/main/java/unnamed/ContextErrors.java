/* Fails a module call made while the React context is gone. */
package unnamed;

public final class ContextErrors {
    private ContextErrors() {
    }

    public static void throwMissing() {
        RejectHelper.reject();
    }
}
