/*
 * A function declaration: type parameters, value parameters, return type and an optional
 * extension receiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a function's signature parts. Both substituteWith and FunctionCopyBuilder make new
 * declarations through copy, which takes the name and container from this one. Substitution
 * rewrites the types of the value parameters, the return type and the extension receiver, and
 * leaves the type parameters as they are.
 */
public class FunctionDecl extends CallableDecl implements GenericFunctionDecl {
    private final List<TypeParameterNode> typeParameters;
    private final List<ValueParameterDecl> valueParameters;
    public final TypeNode returnType;
    public final ReceiverParam extensionReceiver;

    public FunctionDecl(String name, DescriptorNode container, List<TypeParameterNode> typeParameters,
            List<ValueParameterDecl> valueParameters, TypeNode returnType, ReceiverParam extensionReceiver) {
        super(name, container);
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.extensionReceiver = extensionReceiver;
    }

    @Override
    public List getTypeParameters() {
        return typeParameters;
    }

    public List getValueParameters() {
        return valueParameters;
    }

    /** A function of the same kind as this one with the given parts. */
    protected FunctionDecl copy(List<TypeParameterNode> typeParameters, List<ValueParameterDecl> valueParameters, TypeNode returnType,
            ReceiverParam extensionReceiver) {
        return new FunctionDecl(name, container, typeParameters, valueParameters, returnType, extensionReceiver);
    }

    @Override
    public CallableDecl substituteWith(SubstitutorAdapter substitutor) {
        // A fresh list is filled, so this declaration's own parameters stay unchanged. Each
        // parameter keeps its name and gets its type substituted.
        List<ValueParameterDecl> parameters = new ArrayList<>();
        for (ValueParameterDecl parameter : valueParameters) {
            parameters.add(new ValueParameterDecl(parameter.name, substitutor.substitute(parameter.type)));
        }
        // A function without an extension receiver stays without one. Otherwise only the
        // receiver's type is substituted.
        ReceiverParam receiver = extensionReceiver == null ? null : new ReceiverParam(substitutor.substitute(extensionReceiver.getType()));
        // The type parameters are passed on untouched, even though the types that use them were
        // substituted.
        return copy(typeParameters, parameters, substitutor.substitute(returnType), receiver);
    }

    @Override
    public FunctionCopyBuilder copyBuilder() {
        return new FunctionCopyBuilder(this);
    }
}
