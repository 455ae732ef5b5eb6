/*
 * An action handed to an ActionConsumer.
 */
package unnamed;

public interface Action {
}
