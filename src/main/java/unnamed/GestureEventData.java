/* The data of a gesture event that every handler sends (react-native-gesture-handler's event data builder). */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public abstract class GestureEventData {
    public final int handlerTag;
    public final int state;
    public final int numberOfPointers;

    protected GestureEventData(PointerHandler handler) {
        this.handlerTag = handler.tag;
        this.state = handler.state;
        this.numberOfPointers = handler.numberOfPointers;
    }

    public void addToMap(WritableMap writableMap) {
        writableMap.putInt("handlerTag", handlerTag);
        writableMap.putInt("state", state);
        writableMap.putInt("numberOfPointers", numberOfPointers);
    }
}
