/*
 * Owns the TimedSegments laid out on its timeline.
 */
package unnamed;

public interface TimelineSource {
}
