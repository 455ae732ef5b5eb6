/*
 * Stand-in for Expo modules core's installer of the JSI interop on the main JavaScript runtime.
 * No native code runs here: install hands back the context for the runtime it was given.
 */
package expo.modules.kotlin.jni;

import com.facebook.react.bridge.RuntimeExecutor;

public class MainRuntimeInstaller {
  public final Object owner;

  public MainRuntimeInstaller(Object owner) {
    this.owner = owner;
  }

  public JSIContext install(long runtimePointer, RuntimeExecutor runtimeExecutor) {
    if (runtimePointer == 0L) {
      throw new IllegalArgumentException("No JavaScript runtime");
    }
    return new JSIContext(runtimePointer, runtimeExecutor);
  }
}
