/*
 * What a lazily computed value gives when its computation comes back to itself: a value, or
 * fallThrough to compute again.
 */
package unnamed;

public final class ResolveResult {
    public final Object value;
    public final boolean fallThrough;
    public final int kind;

    public ResolveResult(Object value, boolean fallThrough, int kind) {
        this.value = value;
        this.fallThrough = fallThrough;
        this.kind = kind;
    }
}
