/*
 * Any type of the type model: simple, flexible, captured or definitely-not-null.
 */
package unnamed;

public interface TypeModel {
}
