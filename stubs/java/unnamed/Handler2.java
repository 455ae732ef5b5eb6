/*
 * Stand-in for Media3's video frame processor listener.
 */
package unnamed;

public interface Handler2 {}
