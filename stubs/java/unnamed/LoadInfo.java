/* Stand-in for Media3's LoadEventInfo: what was loaded and how many bytes. */
package unnamed;

public final class LoadInfo {
    public final String uri;
    public final long bytesLoaded;

    public LoadInfo(String uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
