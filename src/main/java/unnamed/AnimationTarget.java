/*
 * The object an animation host points at while a transition runs.
 */
package unnamed;

public interface AnimationTarget {
}
