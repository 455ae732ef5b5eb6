/*
 * Maps time to byte positions for a stream read at one fixed bitrate in bits per second. The
 * constructor derives length and duration from the data size and start offset. getSeekPoints turns
 * a target time into frame-aligned byte positions and getTimeUsForPosition goes back, both using
 * 8,000,000 to convert between bytes and microseconds.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekIndex, PositionTimeMapper {
    public final long dataSize;
    public final int sampleBitrate;
    public final long timeUs;
    public final int bytesPerFrame;
    public final long durationUs;
    public final long dataStart;
    public final int bitrate;
    public final int frameSize;
    public final boolean isSeekableVbr;
    public final long dataLength;
    public final boolean isVbr;
    public final long dataStartPosition;

    public ConstantBitrateSeekMap(long dataSize, long dataStartPosition, int bitrate, int frameSize, boolean isVbr) {
        this.dataSize = dataSize;
        this.dataStartPosition = dataStartPosition;
        // An unknown frame size of -1 becomes 1, so the alignment below leaves byte offsets
        // unchanged.
        long frameBytes = frameSize == -1 ? 1L : frameSize;
        this.bytesPerFrame = (int) frameBytes;
        this.sampleBitrate = bitrate;
        this.isVbr = isVbr;
        if (dataSize == -1) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            long length = dataSize - dataStartPosition;
            this.dataLength = length;
            // Example: 1,000,000 bytes after the start at bitrate 128000 gives 1,000,000 *
            // 8,000,000 / 128000 = 62,500,000 us.
            this.durationUs = Math.max(0L, length) * 8000000L / bitrate;
        }
        this.dataStart = dataStartPosition;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.isSeekableVbr = isVbr;
        // timeUs holds the data size, or -1 when unknown, and getTimeUs returns that value.
        this.timeUs = dataSize == -1 ? -1L : dataSize;
    }

    @Override // unnamed.SeekIndex
    public final SeekPointPair getSeekPoints(long targetUs) {
        long length = this.dataLength;
        long start = this.dataStartPosition;
        // With unknown length and no VBR flag, the only point offered is time 0 at the data start.
        if (length == -1 && !this.isVbr) {
            SeekPosition position = new SeekPosition(0L, start);
            return new SeekPointPair(position, position);
        }
        long rate = this.sampleBitrate;
        long bytes = (rate * targetUs) / 8000000;
        long frameBytes = this.bytesPerFrame;
        // Align to a frame boundary within the data.
        long alignedBytes = (bytes / frameBytes) * frameBytes;
        if (length != -1) {
            // Clamping to length minus one frame keeps the point inside the data; if the data is
            // shorter than a frame, the max below resets it to 0.
            alignedBytes = Math.min(alignedBytes, length - frameBytes);
        }
        long position = start + Math.max(alignedBytes, 0L);
        long positionUs = (Math.max(0L, position - start) * 8000000) / rate;
        SeekPosition seekPosition = new SeekPosition(positionUs, position);
        // Example: bitrate 128000, frame 417, target 1,000,000 us gives 16000 bytes, aligned to
        // 15846 at 990375 us; that falls short of the target, so the next frame at 16263 bytes,
        // 1016437 us, becomes the second point if it lies before dataSize.
        if (length != -1 && positionUs < targetUs) {
            long nextPosition = position + frameBytes;
            if (nextPosition < this.dataSize) {
                return new SeekPointPair(seekPosition, new SeekPosition((Math.max(0L, nextPosition - start) * 8000000) / rate, nextPosition));
            }
        }
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override // unnamed.SeekIndex
    public final long getTimeUs() {
        return this.timeUs;
    }

    @Override // unnamed.SeekIndex
    public final boolean isSeekable() {
        return this.dataLength != -1 || this.isVbr;
    }

    @Override // unnamed.PositionTimeMapper
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override // unnamed.SeekIndex
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.PositionTimeMapper
    public final long getTimeUsForPosition(long position) {
        return (Math.max(0L, position - this.dataStartPosition) * 8000000) / this.sampleBitrate;
    }
}
