/*
 * A listener called with two strings.
 */
package unnamed;

public interface TwoArgLambda {
    void invoke(String first, String second);
}
