/* The size limits of a camera's outputs: fixed ones, and per image format the 720p, 1440p, maximum and ultra-maximum sizes. */
package unnamed

import android.util.Size

class ResolutionLimits(
    val vgaSize: Size,
    val previewSize: Size,
    val recordSize: Size,
    val s720pSizes: Map<Int, Size>,
    val s1440pSizes: Map<Int, Size>,
    val maximumSizes: Map<Int, Size>,
    val ultraMaximumSizes: Map<Int, Size>
)
