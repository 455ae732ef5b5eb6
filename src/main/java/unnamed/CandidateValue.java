/*
 * A value that is checked against a reference value.
 */
package unnamed;

public interface CandidateValue {
}
