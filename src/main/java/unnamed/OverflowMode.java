/*
 * How a view shows content that does not fit: CSS overflow.
 */
package unnamed;

public enum OverflowMode {
    VISIBLE,
    SCROLL,
    HIDDEN
}
