/*
 * Supplies the frames a FrameWriter writes.
 */
package unnamed;

public interface FrameSource {
}
