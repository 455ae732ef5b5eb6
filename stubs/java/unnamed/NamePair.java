/* Stand-in for a pair of names (video and audio encoder). */
package unnamed;

public final class NamePair {
    public final Object first;
    public final Object second;

    public NamePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
