/*
 * Abstract coroutine body whose arity is fixed at 2. toString uses ClassRegistry.factory.describe
 * when no completion is attached, and otherwise the superclass text.
 */
package unnamed;

public abstract class q86 extends CoroutineBase implements ArityFunction {
    public final int arity;

    public q86(i11 continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        return getCompletion() == null ? ClassRegistry.factory.describe(this) : super.toString();
    }
}
