/*
 * A connection to a remote service.
 */
package unnamed;

public abstract class RemoteService {
    /** Ends the connection, giving the reason. */
    public abstract void disconnect(String reason);
}
