/*
 * The standard override rules between a super declaration and a sub declaration.
 */
package unnamed;

import java.util.List;

public final class OverrideUtil {
    public static final OverrideUtil standard = new OverrideUtil();

    /**
     * A mismatch that rules the override out whatever the types are: not both functions, other
     * names, an extension receiver on one only, or another number of value parameters. Null when
     * there is none.
     */
    public static OverrideResult basicProblem(CallableDecl superDecl, CallableDecl subDecl) {
        if (!(superDecl instanceof FunctionDecl) || !(subDecl instanceof FunctionDecl)) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Member kind mismatch");
        }
        FunctionDecl superFunction = (FunctionDecl) superDecl;
        FunctionDecl subFunction = (FunctionDecl) subDecl;
        if (!superFunction.name.equals(subFunction.name)) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Name mismatch");
        }
        if ((superFunction.extensionReceiver == null) != (subFunction.extensionReceiver == null)) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Receiver presence mismatch");
        }
        if (superFunction.getValueParameters().size() != subFunction.getValueParameters().size()) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Value parameter number mismatch");
        }
        return null;
    }

    /**
     * The standard check alone: after the basic problems, the type parameter counts must agree and
     * the receiver and value parameter types be equal (and the return types, when asked).
     */
    public OverrideResult checkWithoutConditions(CallableDecl superDecl, CallableDecl subDecl, boolean checkReturnType) {
        OverrideResult problem = basicProblem(superDecl, subDecl);
        if (problem != null) {
            return problem;
        }
        FunctionDecl superFunction = (FunctionDecl) superDecl;
        FunctionDecl subFunction = (FunctionDecl) subDecl;
        if (superFunction.getTypeParameters().size() != subFunction.getTypeParameters().size()) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Type parameter number mismatch");
        }
        if (superFunction.extensionReceiver != null
                && !superFunction.extensionReceiver.getType().equals(subFunction.extensionReceiver.getType())) {
            return new OverrideResult(OverrideResult.INCOMPATIBLE, "Receiver type mismatch");
        }
        List<ValueParameterDecl> superParameters = superFunction.getValueParameters();
        List<ValueParameterDecl> subParameters = subFunction.getValueParameters();
        for (int i = 0; i < superParameters.size(); i++) {
            if (!superParameters.get(i).type.equals(subParameters.get(i).type)) {
                return new OverrideResult(OverrideResult.INCOMPATIBLE, "Value parameter type mismatch");
            }
        }
        if (checkReturnType && !superFunction.returnType.equals(subFunction.returnType)) {
            return new OverrideResult(OverrideResult.CONFLICT, "Return type mismatch");
        }
        return new OverrideResult(OverrideResult.OVERRIDABLE, "");
    }
}
