/* Stand-in for a listener told of an int that changed. */
package unnamed;

public interface IntListener {
    void onChanged(int value);
}
