/*
 * An event a ViewHost handles.
 */
package unnamed;

public interface Event {
}
