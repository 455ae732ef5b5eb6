/* Stand-in for Expo modules core's JSIContext: the JSI bindings installed on one JavaScript runtime. */
package expo.modules.kotlin.jni;

import com.facebook.react.bridge.RuntimeExecutor;

public class JSIContext {
  public final long runtimePointer;
  public final RuntimeExecutor runtimeExecutor;

  public JSIContext(long runtimePointer, RuntimeExecutor runtimeExecutor) {
    this.runtimePointer = runtimePointer;
    this.runtimeExecutor = runtimeExecutor;
  }
}
