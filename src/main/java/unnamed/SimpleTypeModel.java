/*
 * A rigid type in its simple form, such as kotlin.collections.List<String>?.
 */
package unnamed;

public interface SimpleTypeModel extends RigidTypeModel {
}
