/*
 * Where an update comes from.
 */
package unnamed;

public interface UpdateSource {
}
