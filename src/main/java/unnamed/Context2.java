/*
 * Where type resolvers find their type factory.
 */
package unnamed;

public interface Context2 {
    PrimitiveTypeFactory getTypeFactory();
}
