/*
 * Enum naming two stack directions, top-down and bottom-up.
 */
package unnamed;

public enum StackDirection {
    TOP_DOWN,

    BOTTOM_UP,
}
