/* Stand-in for the action run inside a surface sync. */
package unnamed;

public interface SyncAction {
    void run();
}
