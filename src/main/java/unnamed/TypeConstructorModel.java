/*
 * The constructor of a type: a class, a type parameter, an intersection or a captured argument.
 */
package unnamed;

public interface TypeConstructorModel {
}
