/* Stand-in for Media3's ProgressHolder. */
package unnamed;

public final class ProgressValue {
    public int percent;
}
