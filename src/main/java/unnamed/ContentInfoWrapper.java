/*
 * Wraps a ContentInfoHolder; kind says which form the holder has.
 */
package unnamed;

public final class ContentInfoWrapper {
    public final int kind;
    public final Object holder;

    public ContentInfoWrapper(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
