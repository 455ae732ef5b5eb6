/*
 * The options a load is asked with.
 */
package unnamed;

public final class LoadOptions {
}
