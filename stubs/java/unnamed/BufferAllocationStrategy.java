/*
 * Stand-in for Media3's texture output buffer strategy.
 */
package unnamed;

public interface BufferAllocationStrategy {}
