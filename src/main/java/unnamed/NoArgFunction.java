/* A function taking no argument. */
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
