/*
 * A step that turns one task value into a result.
 */
package unnamed;

public interface TaskCallback {
    Object apply(TaskValue taskValue);
}
