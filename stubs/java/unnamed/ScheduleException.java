/*
 * Stand-in for Media3's video frame processing exception.
 */
package unnamed;

public final class ScheduleException extends Exception {
    public ScheduleException(String message, Throwable cause) {
        super(message, cause);
    }
}
