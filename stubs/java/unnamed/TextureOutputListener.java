/*
 * Stand-in for Media3's listener that receives rendered output textures.
 */
package unnamed;

public interface TextureOutputListener {}
