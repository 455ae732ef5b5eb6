/*
 * The shared holder that Singletons keeps.
 */
package unnamed;

public final class ToolkitHolder {
}
