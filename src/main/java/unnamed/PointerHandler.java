/* A gesture handler tracking one pointer (react-native-gesture-handler's hover handler, in the part its events read). */
package unnamed;

public class PointerHandler {
    public int tag;
    public int state;
    public int numberOfPointers;
    public float lastX;
    public float lastY;
    /** Where the view sits on screen, so that absolute positions follow from the last ones. */
    public float viewScreenX;
    public float viewScreenY;
    public StylusData stylusData = new StylusData();

    public float getAbsoluteX() {
        return viewScreenX + lastX;
    }

    public float getAbsoluteY() {
        return viewScreenY + lastY;
    }
}
