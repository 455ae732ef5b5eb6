/*
 * The dynamic type of Kotlin/JS; the JVM type model holds none, so asDynamic always gives null.
 */
package unnamed;

public interface DynamicTypeModel extends TypeModel {
}
