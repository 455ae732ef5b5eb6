/*
 * A module that can be switched on and off and that registers shared callbacks through its app
 * context (the part of expo-image's module that ComponentCallbackAction acts on); while on, it
 * tells JavaScript of each image loaded.
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExpoAppContext extends Module {
    public boolean enabled;

    /** Tells JavaScript, while enabled, that an image of this size loaded from source. */
    public void dispatchImageLoad(int width, int height, String source) {
        if (!enabled) {
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("width", width);
        body.put("height", height);
        body.put("source", source);
        sendEvent("onImageLoad", body);
    }
}
