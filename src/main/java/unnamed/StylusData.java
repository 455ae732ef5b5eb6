/* Pen data of a hover or touch event (react-native-gesture-handler's StylusData); pressure -1 means no stylus. */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class StylusData {
    public double tiltX;
    public double tiltY;
    public double altitudeAngle;
    public double azimuthAngle;
    public double pressure = -1.0;

    public WritableMap toMap() {
        WritableMap map = Arguments.createMap();
        map.putDouble("tiltX", tiltX);
        map.putDouble("tiltY", tiltY);
        map.putDouble("altitudeAngle", altitudeAngle);
        map.putDouble("azimuthAngle", azimuthAngle);
        map.putDouble("pressure", pressure);
        return map;
    }
}
