/*
 * Maps the ordinal of an override outcome to the case that handles it.
 */
package unnamed;

public abstract class OverrideResultMap {
    public static final int[] ordinals = {1, 2, 3};
}
