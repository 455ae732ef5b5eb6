/* Stand-in for WebRTC's SurfaceTextureHelper: the rotation given to the frames it makes (a sets it on its thread). */
package org.webrtc;

public class SurfaceTextureHelper {
  public int frameRotation;

  public static void a(SurfaceTextureHelper helper, int rotation) {
    helper.frameRotation = rotation;
  }
}
