/*
 * A compile-time constant, as annotation arguments hold them.
 */
package unnamed;

public abstract class ConstantValue {
}
