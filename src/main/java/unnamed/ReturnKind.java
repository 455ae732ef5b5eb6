/*
 * What a native function hands back to JavaScript, so the bridge knows how to pass it on.
 */
package unnamed;

public enum ReturnKind {
    INT_ARRAY,
    STRING,
    WRITEABLE_MAP,
    COLLECTION,
    DOUBLE_ARRAY
}
