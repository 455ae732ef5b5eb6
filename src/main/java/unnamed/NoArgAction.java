/* An action taking no argument. */
package unnamed;

public interface NoArgAction {
    Object invoke();
}
