/*
 * One type argument: a type with a use-site variance, or a star projection.
 */
package unnamed;

public interface TypeArgumentModel {
}
