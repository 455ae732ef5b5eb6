/* A layout that asks whether its content can still scroll up before it takes a pull. */
package unnamed;

public interface ScrollCapable {
    boolean canChildScrollUp();
}
