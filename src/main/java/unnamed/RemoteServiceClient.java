/*
 * A client bound to a remote service.
 */
package unnamed;

public abstract class RemoteServiceClient {
    public RemoteService service;

    /** Fetches the client's state from the service again. */
    public abstract void refresh();
}
