/*
 * The order in which a Database query returns its rows.
 */
package unnamed;

public enum SortOrder {
    ASCENDING,
}
