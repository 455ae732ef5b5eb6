/*
 * Something that is flagged as stale and then refreshed.
 */
package unnamed;

public abstract class RefreshTarget {
    public boolean needsRefresh;

    public abstract void refresh();
}
