/*
 * Collects the fields of a ColorInfo.
 */
package unnamed;

public final class ColorInfoBuilder {
    public int standard = -1;
    public int range = -1;
    public int mode = -1;
    public byte[] extraData;
    public int bitDepth = -1;
    public int secondaryBitDepth = -1;
}
