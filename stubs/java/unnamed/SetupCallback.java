/*
 * Stand-in for Media3's transfer listener handed to a media source when it is prepared.
 */
package unnamed;

public interface SetupCallback {}
