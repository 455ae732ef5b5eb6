/*
 * Told when a source publishes an update.
 */
package unnamed;

public interface RegistryListener {
    void onUpdate(UpdateSource source, String update);
}
