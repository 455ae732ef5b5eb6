/* Stand-in for WebRTC's VideoSink: takes the frames of a track. */
package org.webrtc;

public interface VideoSink {
  void onFrame(VideoFrame frame);
}
