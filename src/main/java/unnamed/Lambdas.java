/*
 * Functions passed to sequence and collection helpers. parameterType gives a value parameter's
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Lambdas implements Function1<Object, Object> {
    public static final Lambdas parameterType = new Lambdas();

    @Override
    public Object invoke(Object parameter) {
        return ((ValueParameterDecl) parameter).type;
    }
}
