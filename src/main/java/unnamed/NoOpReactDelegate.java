/*
 * Implements DevToolsDelegate with everything switched off: every query returns null or false,
 * every developer action does nothing, and only handleException does any work, by passing the
 * exception to a DefaultJSExceptionHandler. Callers must therefore cope with a null activity,
 * React context, root view and bundle name.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.DefaultJSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public class NoOpReactDelegate implements DevToolsDelegate {
    /**
     * Created once per delegate and reused for every exception passed to handleException.
     */
    public final DefaultJSExceptionHandler exceptionHandler = new DefaultJSExceptionHandler();

    @Override
    public void release() {
    }

    @Override
    public final Activity getCurrentActivity() {
        return null;
    }

    @Override
    public final String getBundleName() {
        return null;
    }

    @Override
    public final ReactContext getReactContext() {
        return null;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final boolean isHermesEnabled() {
        return false;
    }

    @Override
    public final boolean shouldUseDeveloperSupport() {
        return false;
    }

    @Override
    public final void hideMenu() {
    }

    @Override
    public final void reload() {
    }

    @Override
    public final void showMenu() {
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
    }

    @Override
    public final void startProfiling() {
    }

    @Override
    public final void stopProfiling() {
    }

    @Override
    public final void setPackagerCallback(PackagerCallback callback) {
    }

    @Override
    public final void setSupportEnabled(boolean enabled) {
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void setStatus(String str) {
    }

    @Override
    public final void attachRootView(View view) {
    }

    @Override
    public final void loadBundle(String str, BundleCallback callback) {
    }

    @Override
    public final void addOption(String str, OptionHandler handler) {
    }

    @Override
    public final void handleException(Exception exc) {
        this.exceptionHandler.handleException(exc);
    }
}
