/*
 * The result of an operation: EmptyOutcome when there is nothing, ValueOutcome when there is a
 * value.
 */
package unnamed;

public abstract class Outcome {
}
