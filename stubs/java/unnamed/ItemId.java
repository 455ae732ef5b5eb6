/*
 * Stand-in for Media3's media period id (part of the player engine).
 */
package unnamed;

public interface ItemId {}
