/*
 * Tells whether a video profile fits a dynamic range.
 */
package unnamed;

public final class HdrProfileFilter {
    private HdrProfileFilter() {}

    public static boolean isSupported(VideoProfileInfo profile, HdrSupportChecker checker) {
        return checker.supports(profile.bitDepth, profile.hdrFormat);
    }
}
