/* Stand-in for a Play services connection's state: status 5 and above is disconnecting. */
package unnamed;

public final class ConnectionInfo {
    public int status;

    public ConnectionInfo(int status) {
        this.status = status;
    }
}
