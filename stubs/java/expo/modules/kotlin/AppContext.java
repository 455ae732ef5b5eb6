/*
 * Stand-in for Expo modules core's AppContext: what a module sees of the React instance that
 * created it (the React context, the activity in front) and where its events go. The project reaches
 * it from a module as runtime, host or bridge, and the React context through its holders store,
 * host, err and contextHolder.
 */
package expo.modules.kotlin;

import android.app.Activity;
import android.content.Context;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.interfaces.permissions.Permissions;
import expo.modules.interfaces.permissions.PermissionsResponse;
import expo.modules.interfaces.permissions.PermissionsStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class AppContext {
  /** One event a module sent to JavaScript. */
  public static final class SentEvent {
    public final String module;
    public final String name;
    public final Map<String, ?> body;

    SentEvent(String module, String name, Map<String, ?> body) {
      this.module = module;
      this.name = name;
      this.body = body;
    }
  }

  /** Hands out the React context while it lives. */
  public final class ContextHolder {
    public Context getContext() {
      return contextRef.get();
    }

    public ReactApplicationContext getReactContext() {
      return contextRef.get();
    }
  }

  public final WeakReference<ReactApplicationContext> contextRef;
  public final ContextHolder store = new ContextHolder();
  public final ContextHolder host = store;
  public final ContextHolder err = store;
  public final ContextHolder contextHolder = store;
  /** Where async functions run. */
  public final CoroutineScope modulesQueue;
  private final List<SentEvent> sentEvents = new ArrayList<>();

  public AppContext(ReactApplicationContext reactContext, CoroutineScope modulesQueue) {
    this.contextRef = new WeakReference<>(reactContext);
    this.modulesQueue = modulesQueue;
  }

  public ReactApplicationContext getReactContext() {
    return contextRef.get();
  }

  /**
   * The permissions of the app. No dialog can be shown here: asking reports what is granted
   * already. Null while the React context is gone.
   */
  public Permissions getPermissions() {
    ReactApplicationContext context = contextRef.get();
    if (context == null) {
      return null;
    }
    return new Permissions() {
      @Override
      public void askForPermissions(ResponseListener listener, String... permissions) {
        Map<String, PermissionsResponse> result = new java.util.LinkedHashMap<>();
        for (String permission : permissions) {
          result.put(permission, new PermissionsResponse(hasGrantedPermissions(permission)
              ? PermissionsStatus.GRANTED : PermissionsStatus.DENIED));
        }
        listener.onResult(result);
      }

      @Override
      public boolean hasGrantedPermissions(String... permissions) {
        for (String permission : permissions) {
          if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
          }
        }
        return true;
      }
    };
  }

  public Activity getActivity() {
    ReactApplicationContext context = contextRef.get();
    return context != null ? context.getCurrentActivity() : null;
  }

  public synchronized void emit(String module, String name, Map<String, ?> body) {
    sentEvents.add(new SentEvent(module, name, body));
  }

  /** The events sent since the last call, oldest first. */
  public synchronized List<SentEvent> takeSentEvents() {
    List<SentEvent> taken = new ArrayList<>(sentEvents);
    sentEvents.clear();
    return taken;
  }
}
