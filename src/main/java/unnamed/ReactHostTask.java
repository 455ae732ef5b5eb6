/* Work the React host hands to its React instance. */
package unnamed;

public interface ReactHostTask {
    void run();
}
