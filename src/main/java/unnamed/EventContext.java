/*
 * Where an Event happened.
 */
package unnamed;

public interface EventContext {
}
