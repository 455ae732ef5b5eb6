/*
 * Colour information of video frames: colour standard, range, transfer mode, HDR static data and
 * the luma and chroma bit depths. Transfer modes 6 (PQ) and 7 (HLG) are HDR, which isExtended
 * tells; mode 1 is linear.
 */
package unnamed;

public final class ColorInfo {
    public final int standard;
    public final int range;
    public final int mode;
    public final byte[] extraData;
    public final int bitDepth;
    public final int secondaryBitDepth;

    public ColorInfo(int standard, int range, int mode, byte[] extraData, int bitDepth, int secondaryBitDepth) {
        this.standard = standard;
        this.range = range;
        this.mode = mode;
        this.extraData = extraData;
        this.bitDepth = bitDepth;
        this.secondaryBitDepth = secondaryBitDepth;
    }

    public static boolean isExtended(ColorInfo colorInfo) {
        return colorInfo != null && (colorInfo.mode == 6 || colorInfo.mode == 7);
    }

    public ColorInfoBuilder buildUpon() {
        ColorInfoBuilder builder = new ColorInfoBuilder();
        builder.standard = standard;
        builder.range = range;
        builder.mode = mode;
        builder.extraData = extraData;
        builder.bitDepth = bitDepth;
        builder.secondaryBitDepth = secondaryBitDepth;
        return builder;
    }
}
