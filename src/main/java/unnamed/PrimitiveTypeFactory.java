/*
 * Makes JVM types.
 */
package unnamed;

public interface PrimitiveTypeFactory {
    Type getPrimitiveType(PrimitiveType type);
}
