/*
 * Maps a byte position of a stream back to its time, and tells the stream's bitrate.
 */
package unnamed;

public interface PositionTimeMapper {
    int getBitrate();

    long getTimeUsForPosition(long position);
}
