/*
 * Stand-in for Expo Modules v2's runtime attached to a React context: its module registry holds
 * the modules registered on globalThis.expo.modules; close detaches it and empties the registry.
 */
package io.github.expo.modules.v2.react;

import com.facebook.react.bridge.ReactContext;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReactRuntime implements AutoCloseable {
  public static final class ModuleRegistry {
    private final Map<String, V2Module> modules = new LinkedHashMap<>();

    public synchronized void register(V2Module module) {
      if (modules.containsKey(module.getName())) {
        throw new IllegalStateException("Module " + module.getName() + " is registered twice");
      }
      modules.put(module.getName(), module);
    }

    public synchronized Map<String, V2Module> getModules() {
      return new LinkedHashMap<>(modules);
    }
  }

  private final ReactContext context;
  private final ModuleRegistry moduleRegistry = new ModuleRegistry();
  private boolean closed;

  private ReactRuntime(ReactContext context) {
    this.context = context;
  }

  public static ReactRuntime attach(ReactContext context) {
    return new ReactRuntime(context);
  }

  public ModuleRegistry getModuleRegistry() {
    return moduleRegistry;
  }

  public boolean isClosed() {
    return closed;
  }

  @Override
  public void close() {
    closed = true;
    synchronized (moduleRegistry) {
      moduleRegistry.modules.clear();
    }
  }
}
