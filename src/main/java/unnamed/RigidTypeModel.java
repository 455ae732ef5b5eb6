/*
 * A type that is not flexible: it has one constructor, one argument list and one nullability.
 */
package unnamed;

public interface RigidTypeModel extends TypeModel {
}
