/*
 * The event a ProgressListener is told about.
 */
package unnamed;

public class ProgressEvent {
}
