/*
 * The result of parsing a list.
 */
package unnamed;

public abstract class ParsedListResult {
}
