/*
 * Pointer event data that snapshots a handler's last position, absolute position and stylus data
 * when built, then writes them into a React Native map.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class StylusPointerEvent extends GestureEventData {
    public final float posX;
    public final float posY;
    public final float absolutePosX;
    public final float absolutePosY;
    public final StylusData stylusData;

    public StylusPointerEvent(PointerHandler handler) {
        super(handler);
        this.posX = handler.lastX;
        this.posY = handler.lastY;
        this.absolutePosX = handler.getAbsoluteX();
        this.absolutePosY = handler.getAbsoluteY();
        this.stylusData = handler.stylusData;
    }

    @Override // unnamed.GestureEventData
    public final void addToMap(WritableMap writableMap) {
        writableMap.getClass();
        // Coordinates are stored in pixels and converted with DensityUnits.fromPixels only at
        // write time.
        super.addToMap(writableMap);
        writableMap.putDouble("x", DensityUnits.fromPixels(this.posX));
        writableMap.putDouble("y", DensityUnits.fromPixels(this.posY));
        writableMap.putDouble("absoluteX", DensityUnits.fromPixels(this.absolutePosX));
        writableMap.putDouble("absoluteY", DensityUnits.fromPixels(this.absolutePosY));
        StylusData data = this.stylusData;
        // A pressure of exactly -1.0 returns early, so no stylusData key is written; any other
        // value, including 0, adds it.
        if (data.pressure == -1.0d) {
            return;
        }
        writableMap.putMap("stylusData", data.toMap());
    }
}
