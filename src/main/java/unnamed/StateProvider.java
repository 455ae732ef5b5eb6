/*
 * Produces range state for a ScaleSpec on demand: kind 0 builds a new ScaledRange from scale 1.0
 * and the owner's lower and upper bounds, and every other kind wraps the owner's current range in
 * a RangeHolder.
 */
package unnamed;

public final class StateProvider implements Producer {
    public final int kind;
    public final ScaleSpec owner;

    public StateProvider(ScaleSpec scaleSpec, int i) {
        this.kind = i;
        this.owner = scaleSpec;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ScaledRange(1.0f, this.owner.lower, this.owner.upper);
            default:
                return new RangeHolder((ScaledRange) this.owner.range.getValue());
        }
    }
}
