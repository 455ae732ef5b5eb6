/*
 * Describes a drag that is starting.
 */
package unnamed;

public class DragInfo {
}
