/*
 * An item a TouchHandler selects, moves or drops.
 */
package unnamed;

public interface GestureItem {
}
