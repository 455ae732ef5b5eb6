/* Stand-in for WebRTC's VideoTrack: hands its frames to the sinks added to it. */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack {
  private final String id;
  private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

  public VideoTrack(String id) {
    this.id = id;
  }

  public String id() {
    return id;
  }

  public void addSink(VideoSink sink) {
    if (!sinks.contains(sink)) {
      sinks.add(sink);
    }
  }

  public void removeSink(VideoSink sink) {
    sinks.remove(sink);
  }

  public List<VideoSink> sinks() {
    return sinks;
  }
}
