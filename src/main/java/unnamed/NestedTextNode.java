/* A text node inside another text node (react-native-svg's TextPathView): it keeps the enclosing layout context. */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.z0;

public class NestedTextNode extends z0 {
    public NestedTextNode(ReactContext reactContext) {
        super(reactContext);
    }
}
