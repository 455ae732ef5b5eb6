/* Stand-in for a Media3 renderer holder: its state. */
package unnamed;

public final class RendererSlot {
    public final Object renderState;

    public RendererSlot(Object renderState) {
        this.renderState = renderState;
    }
}
