/* The React context views are created with (React Native's ThemedReactContext). */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ViewContext extends ReactContext {
    public ViewContext(Context base) {
        super(base);
    }
}
