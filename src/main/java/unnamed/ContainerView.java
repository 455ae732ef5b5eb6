/*
 * The container a ViewHost shows its content in.
 */
package unnamed;

public interface ContainerView {
}
