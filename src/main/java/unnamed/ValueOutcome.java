/*
 * The outcome that carries a value.
 */
package unnamed;

public final class ValueOutcome extends Outcome {
    public final Object value;

    public ValueOutcome(Object value) {
        this.value = value;
    }
}
