/*
 * The dynamic range a recording asks for: whether a bit depth and HDR format belong to it.
 */
package unnamed;

public interface HdrSupportChecker {
    boolean supports(int bitDepth, int hdrFormat);
}
