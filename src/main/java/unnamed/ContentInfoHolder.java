/*
 * Holds an input method's content info; kind says which form it has (4: a platform
 * InputContentInfo).
 */
package unnamed;

public final class ContentInfoHolder {
    public final int kind;
    public final Object info;

    public ContentInfoHolder(int kind, Object info) {
        this.kind = kind;
        this.info = info;
    }
}
