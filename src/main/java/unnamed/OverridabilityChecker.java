/*
 * Override condition that checks whether a Java method without type parameters can override a
 * super declaration once that declaration is erased. It gathers the sub method's value parameter
 * types, return type and extension receiver type. Only if none carries type arguments, or each
 * such type is raw, does it erase superDecl, strip its type parameters and run the standard
 * override check without conditions, mapping the outcome to 1 or 3. Every other path returns 3.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class OverridabilityChecker implements OverrideCondition {
    @Override // unnamed.OverrideCondition
    public final int getContract() {
        return 2;
    }

    @Override // unnamed.OverrideCondition
    public final int checkOverride(CallableDecl superDecl, CallableDecl subDecl, ClassDecl subClass) {
        superDecl.getClass();
        subDecl.getClass();
        // Any subDecl that is not a JavaMethodDecl, has its own type parameters, or has a basic
        // problem from OverrideUtil falls through to 3.
        if (subDecl instanceof JavaMethodDecl) {
            FunctionDecl function = (JavaMethodDecl) subDecl;
            if (((Collection) function.getTypeParameters()).isEmpty()) {
                OverrideResult problem = OverrideUtil.basicProblem(superDecl, subDecl);
                // A null problem counts as result 0 and lets the check go on.
                if ((problem != null ? problem.getResult() : 0) == 0) {
                    List parameters = function.getValueParameters();
                    parameters.getClass();
                    Iterable parameterIterable = (Iterable) parameters;
                    SimpleSequence parameterSequence = new SimpleSequence(1, parameterIterable);
                    Lambdas parameterType = Lambdas.parameterType;
                    MappedSequence parameterTypes = new MappedSequence(parameterSequence, parameterType);
                    TypeNode returnType = function.returnType;
                    returnType.getClass();
                    // Parameter types and the return type are chained into one sequence, and then
                    // the extension receiver is appended when there is one.
                    FlatSequence signatureTypes = SeqUtils.flatten(ByteUtils.asSequence(new Seq[]{parameterTypes, new SimpleSequence(5, returnType)}));
                    ReceiverParam receiver = function.extensionReceiver;
                    // listOfNotNull gives an empty list when there is no receiver, so plain
                    // methods add nothing here.
                    Iterable receiverTypes = (Iterable) CollectionUtils.listOfNotNull(receiver != null ? receiver.getType() : null);
                    FlatSequence allTypes = SeqUtils.flatten(ByteUtils.asSequence(new Seq[]{signatureTypes, new SimpleSequence(1, receiverTypes)}));
                    SeqIterator iterator = new SeqIterator(allTypes);
                    TypeNode type;
                    // Any signature type with type arguments that is not raw ends the check.
                    do {
                        // Reaching the end means every type lacked arguments or was raw. Example:
                        // a raw List parameter keeps the loop going, while List<String> ends it
                        // and returns 3.
                        if (!iterator.hasNext()) {
                            ErasingSubstitution substitution = new ErasingSubstitution();
                            CallableDecl erasedSuper = (CallableDecl) superDecl.substituteWith(new SubstitutorAdapter(substitution));
                            if (erasedSuper == null) {
                                return 3;
                            }
                            if (erasedSuper instanceof GenericFunctionDecl) {
                                GenericFunctionDecl generic = (GenericFunctionDecl) erasedSuper;
                                if (!((Collection) generic.getTypeParameters()).isEmpty()) {
                                    // Type parameters left after erasure are removed so that the
                                    // erased super matches a sub method that has none.
                                    erasedSuper = generic.copyBuilder().clearTypeParameters().build();
                                    erasedSuper.getClass();
                                }
                            }
                            int result = OverrideUtil.standard.checkWithoutConditions(erasedSuper, subDecl, false).getResult();
                            if (result == 0) {
                                throw null;
                            }
                            // Only the outcome that OverrideResultMap maps to 1 is returned as 1;
                            // every other outcome becomes 3.
                            switch (OverrideResultMap.ordinals[StringBuilderAppender.ordinal(result)]) {
                                case 1:
                                    return 1;
                                default:
                                    return 3;
                            }
                        }
                        type = (TypeNode) iterator.next();
                    } while (((Collection) type.getArguments()).isEmpty() || type.unwrap() instanceof RawTypeRef);
                }
            }
        }
        return 3;
    }
}
