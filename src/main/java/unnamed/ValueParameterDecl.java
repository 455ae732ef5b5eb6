/*
 * A value parameter of a function.
 */
package unnamed;

public final class ValueParameterDecl {
    public final String name;
    public final TypeNode type;

    public ValueParameterDecl(String name, TypeNode type) {
        this.name = name;
        this.type = type;
    }
}
