/*
 * The developer tools of a React host (React Native's DevSupportManager): the dev menu, bundle
 * loading, profiling, and the handling of JavaScript exceptions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

public interface DevToolsDelegate {
    Activity getCurrentActivity();

    ReactContext getReactContext();

    String getBundleName();

    View getRootView();

    boolean isHermesEnabled();

    boolean shouldUseDeveloperSupport();

    void addOption(String name, OptionHandler handler);

    void attachRootView(View view);

    void handleException(Exception exception);

    void hideMenu();

    void loadBundle(String bundlePath, BundleCallback callback);

    void release();

    void reload();

    void setOverlayEnabled(boolean enabled);

    void setPackagerCallback(PackagerCallback callback);

    void setStatus(String status);

    void setSupportEnabled(boolean enabled);

    void showMenu();

    void showMessage(String message);

    void startProfiling();

    void stopProfiling();
}
