/*
 * Receives problems found while reading compiled declarations.
 */
package unnamed;

public interface ProblemReporter {
    void reportCannotInferVisibility(DescriptorNode descriptor);
}
