/*
 * A source of entries that an extension may collect.
 */
package unnamed;

public interface EntrySource {
}
