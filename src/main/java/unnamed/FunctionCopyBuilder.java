/*
 * Copies a function with changes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Copies a FunctionDecl, keeping its value parameters, return type and receiver, with its type
 * parameters either kept or cleared. build goes through copy, so a subclass that overrides copy
 * decides the class of the result.
 */
public final class FunctionCopyBuilder {
    private final FunctionDecl original;
    private List<TypeParameterNode> typeParameters;

    public FunctionCopyBuilder(FunctionDecl original) {
        this.original = original;
        this.typeParameters = original.getTypeParameters();
    }

    public FunctionCopyBuilder clearTypeParameters() {
        typeParameters = Collections.emptyList();
        return this;
    }

    public FunctionDecl build() {
        return original.copy(typeParameters, original.getValueParameters(), original.returnType, original.extensionReceiver);
    }
}
