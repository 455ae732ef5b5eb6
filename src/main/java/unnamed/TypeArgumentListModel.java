/*
 * A list of type arguments: a simple type stands for its own arguments, a TypeArgumentList for the
 * arguments it holds.
 */
package unnamed;

public interface TypeArgumentListModel {
}
