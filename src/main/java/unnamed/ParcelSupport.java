/*
 * Shared parcel settings: flag is the flags value parcelables are written with (0, none).
 */
package unnamed;

public final class ParcelSupport {
    public static int flag;

    private ParcelSupport() {
    }
}
