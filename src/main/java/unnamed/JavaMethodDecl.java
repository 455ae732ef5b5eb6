/*
 * A function declared in Java.
 */
package unnamed;

import java.util.List;

public final class JavaMethodDecl extends FunctionDecl {
    public JavaMethodDecl(String name, DescriptorNode container, List<TypeParameterNode> typeParameters,
            List<ValueParameterDecl> valueParameters, TypeNode returnType, ReceiverParam extensionReceiver) {
        super(name, container, typeParameters, valueParameters, returnType, extensionReceiver);
    }

    /**
     * Keeps name and container and takes the four given parts, so any copy made through
     * FunctionDecl stays a JavaMethodDecl rather than becoming a plain FunctionDecl.
     */
    @Override
    protected FunctionDecl copy(List<TypeParameterNode> typeParameters, List<ValueParameterDecl> valueParameters, TypeNode returnType,
            ReceiverParam extensionReceiver) {
        return new JavaMethodDecl(name, container, typeParameters, valueParameters, returnType, extensionReceiver);
    }
}
