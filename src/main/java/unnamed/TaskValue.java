/*
 * The value handed from one task step to the next.
 */
package unnamed;

public class TaskValue {
    /** The value used when a step has nothing to pass on. */
    public static final TaskValue DEFAULT = new TaskValue();
}
