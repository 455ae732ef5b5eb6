/*
 * Disconnects a client when its account signs out.
 */
package unnamed;

public final class SignOutTask {
    public final Object client;

    public SignOutTask(Object client) {
        this.client = client;
    }
}
