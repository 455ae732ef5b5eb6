/*
 * Stand-in for the settings of Media3's video frame processor factory.
 */
package unnamed;

public final class EglConfig {
    public BufferAllocationStrategy allocationStrategy;
    public int surfaceMode;
    public boolean processorEnabled;
    public boolean filteringEnabled;
    public boolean blendingEnabled;
}
