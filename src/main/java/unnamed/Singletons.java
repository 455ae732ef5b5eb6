/*
 * Holds a single ToolkitHolder in INSTANCE, created when the class is first initialized.
 */
package unnamed;

public abstract class Singletons {
    public static final ToolkitHolder INSTANCE = new ToolkitHolder();
}
