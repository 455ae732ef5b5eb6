/*
 * Receives what a media session reports to its controller through MediaControllerCallbackStub.
 */
package unnamed;

public interface ControllerCallbackHandler {
}
