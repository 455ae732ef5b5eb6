/*
 * Stand-in for Media3's video frame processing task executor.
 */
package unnamed;

public interface Scheduler {}
