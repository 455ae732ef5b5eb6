/*
 * Receives status events.
 */
package unnamed;

public interface StatusListener {
    void dispatch(StatusEvent event);
}
