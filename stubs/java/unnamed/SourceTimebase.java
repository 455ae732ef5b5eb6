/* Stand-in for CameraX's Timebase: the clock a video source's timestamps follow. */
package unnamed;

public enum SourceTimebase {
    UPTIME,
    REALTIME
}
