/*
 * Stand-in for CameraX's quirk of devices whose recorded video at some qualities comes out
 * stretched from a 4:3 size.
 */
package androidx.camera.video.internal.compat.quirk;

public class StretchedVideoResolutionQuirk {}
