/*
 * Stand-in for Media3's media item (part of the player engine).
 */
package unnamed;

public interface Session {}
