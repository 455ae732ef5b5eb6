/*
 * When a cached value is refreshed; NEVER keeps it as it is.
 */
package unnamed;

public enum RefreshPolicy {
    NEVER,
}
