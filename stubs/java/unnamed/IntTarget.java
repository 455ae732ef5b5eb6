/* Stand-in for something that takes an int. */
package unnamed;

public interface IntTarget {
    void apply(int value);
}
