/*
 * Something whose status changes are told to one listener.
 */
package unnamed;

public class StatusSource {
    public StatusListener listener;
}
