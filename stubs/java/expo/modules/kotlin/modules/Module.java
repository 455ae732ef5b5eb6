/*
 * Stand-in for Expo modules core's Module: a native module that JavaScript calls by name. Its
 * definition names it and lists its functions and events; the host attaches it to an AppContext
 * before asking for the definition. runtime, host and bridge are the project's names for its
 * AppContext.
 */
package expo.modules.kotlin.modules;

import expo.modules.kotlin.AppContext;

import java.util.Map;

public abstract class Module {
  private AppContext appContext;
  private String name;

  public abstract ModuleDefinitionData definition();

  /** Called by the host: attaches the module and reads its definition. */
  public ModuleDefinitionData attach(AppContext appContext) {
    this.appContext = appContext;
    ModuleDefinitionData data = definition();
    this.name = data.getName();
    return data;
  }

  public AppContext getAppContext() {
    if (appContext == null) {
      throw new IllegalStateException("The module is not attached to an app context");
    }
    return appContext;
  }

  public AppContext getRuntime() {
    return getAppContext();
  }

  public AppContext getHost() {
    return getAppContext();
  }

  public AppContext getBridge() {
    return getAppContext();
  }

  public void sendEvent(String eventName, Map<String, ?> body) {
    getAppContext().emit(name, eventName, body);
  }
}
