/* Stand-in for a key route: the node a key event is routed to. */
package unnamed;

public final class KeyRoute {
    public final RouteNode node;

    public KeyRoute(RouteNode node) {
        this.node = node;
    }
}
