/* Stand-in for WebRTC's VideoFileRenderer: writes the frames it gets, scaled, to a Y4M-style stream (b is its render-thread step). */
package org.webrtc;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class VideoFileRenderer {
  private final OutputStream output;
  public int framesWritten;

  public VideoFileRenderer(OutputStream output) {
    this.output = output;
  }

  /** Writes one scaled frame, marked FRAME as in Y4M, and releases the original frame. */
  public static void b(VideoFileRenderer renderer, VideoFrame.I420Buffer scaled, VideoFrame frame) {
    try {
      renderer.output.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
      renderer.output.write(scaled.data);
      renderer.framesWritten++;
    } catch (IOException e) {
      throw new RuntimeException("Error writing video to disk", e);
    } finally {
      frame.release();
    }
  }
}
