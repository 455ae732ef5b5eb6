/*
 * Cancellation handler of a suspended export: kind 25 cancels the transformer it was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelLambda implements Function1<Throwable, Unit> {
    public final int kind;
    public final MediaTransformer transformer;

    public CancelLambda(int kind, MediaTransformer transformer) {
        this.kind = kind;
        this.transformer = transformer;
    }

    @Override
    public Unit invoke(Throwable cause) {
        transformer.cancel();
        return Unit.INSTANCE;
    }
}
