/*
 * Stand-in for Media3's timeline (part of the player engine).
 */
package unnamed;

public interface Timeline {}
