/* Stand-in for CameraX's VideoEncoderDataSpace: a color standard, transfer and range. */
package unnamed;

public final class DataSpaceInfo {
    public static final DataSpaceInfo UNSPECIFIED = new DataSpaceInfo(0, 0, 0);
    /** BT.709 standard, SDR video transfer, limited range. */
    public static final DataSpaceInfo REPLACEMENT = new DataSpaceInfo(1, 3, 2);

    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpaceInfo(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataSpaceInfo && ((DataSpaceInfo) other).standard == standard
                && ((DataSpaceInfo) other).transfer == transfer && ((DataSpaceInfo) other).range == range;
    }

    @Override
    public int hashCode() {
        return (standard * 31 + transfer) * 31 + range;
    }
}
