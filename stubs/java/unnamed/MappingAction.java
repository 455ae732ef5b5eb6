/* Stand-in for the transform step that runs before a future is linked to its source. */
package unnamed;

public interface MappingAction {
    void run();
}
