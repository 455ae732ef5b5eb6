/*
 * Stand-in for Media3's presentation effect (a renderer): the output size of video frames, -1 for
 * a side that follows the aspect ratio, and how frames are laid out in it.
 */
package unnamed;

public final class FramePresentation {
    public final int width;
    public final int height;
    public final int layout;
    public final boolean keepAspectRatio;

    public FramePresentation(int width, int height, int layout, boolean keepAspectRatio) {
        this.width = width;
        this.height = height;
        this.layout = layout;
        this.keepAspectRatio = keepAspectRatio;
    }

    public static FramePresentation forSize(int width, int height, int layout) {
        return new FramePresentation(width, height, layout, false);
    }
}
