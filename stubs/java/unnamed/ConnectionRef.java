/* Stand-in for a Play services client's connection. */
package unnamed;

public final class ConnectionRef {
    public final ConnectionInfo info;

    public ConnectionRef(ConnectionInfo info) {
        this.info = info;
    }
}
