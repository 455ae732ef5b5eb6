/* Stand-in for WebRTC's VideoFrame: an I420 picture with its rotation and time. */
package org.webrtc;

public class VideoFrame {
  /** Stand-in for WebRTC's I420 buffer: Y plane then U and V planes of a quarter each. */
  public static class I420Buffer {
    public final int width;
    public final int height;
    public final byte[] data;

    public I420Buffer(int width, int height, byte[] data) {
      this.width = width;
      this.height = height;
      this.data = data;
    }
  }

  public final I420Buffer buffer;
  public final int rotation;
  public final long timestampNs;
  public boolean released;

  public VideoFrame(I420Buffer buffer, int rotation, long timestampNs) {
    this.buffer = buffer;
    this.rotation = rotation;
    this.timestampNs = timestampNs;
  }

  public void release() {
    released = true;
  }
}
