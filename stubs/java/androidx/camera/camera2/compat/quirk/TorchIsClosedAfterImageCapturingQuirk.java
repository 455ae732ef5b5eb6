/*
 * Stand-in for CameraX's quirk of devices that turn the torch off after an image capture.
 */
package androidx.camera.camera2.compat.quirk;

public class TorchIsClosedAfterImageCapturingQuirk {}
