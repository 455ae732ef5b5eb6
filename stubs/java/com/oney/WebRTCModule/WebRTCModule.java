/* Stand-in for react-native-webrtc's module: the events it sends to JavaScript (y sends one). */
package com.oney.WebRTCModule;

import com.facebook.react.bridge.ReadableArray;
import java.util.ArrayList;
import java.util.List;

public class WebRTCModule {
  /** One sent event. */
  public static final class Sent {
    public final String name;
    public final ReadableArray args;

    Sent(String name, ReadableArray args) {
      this.name = name;
      this.args = args;
    }
  }

  public final List<Sent> sent = new ArrayList<>();

  public static void y(WebRTCModule module, String name, ReadableArray args) {
    module.sent.add(new Sent(name, args));
  }
}
