/* Stand-in for the node a key route ends at. */
package unnamed;

public final class RouteNode {
    public final String name;

    public RouteNode(String name) {
        this.name = name;
    }
}
