/*
 * A simple type that stands for one projected type argument captured during subtyping.
 */
package unnamed;

public interface CapturedTypeModel extends SimpleTypeModel {
}
