/*
 * Stand-in for CameraX's quirk of devices that ignore the JPEG rotation option of an image capture.
 */
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureRotationOptionQuirk {}
