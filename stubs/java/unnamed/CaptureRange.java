/* Stand-in for CameraX's DynamicRange: the dynamic range a recording is captured in. */
package unnamed;

public final class CaptureRange {
    public final int encoding;
    public final int bitDepth;

    public CaptureRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
