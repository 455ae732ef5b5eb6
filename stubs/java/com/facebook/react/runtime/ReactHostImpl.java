/*
 * Stand-in for React Native's ReactHostImpl: the React host of the application. No JavaScript
 * runs here, so the content counts as shown (CONTENT_APPEARED) when an activity resumes. On start
 * it makes the React context and creates the Expo modules the app registers
 * (expo.modules.ExpoModulesPackageList, as Expo's autolinking generates it). A caller then plays
 * the part of the JavaScript bundle: it invokes a module function by module and function name with
 * JavaScript-like values (String, Double, Boolean, List, Map, null), awaits its promise, and reads
 * the events the modules sent.
 */
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.modules.FunctionComponent;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public class ReactHostImpl implements ReactHost {
  /** Counts the hosts made (obfuscated x). */
  public static final AtomicInteger x = new AtomicInteger();
  public final Context context;
  /** The host's steps (obfuscated n). */
  public final ReactHostStateTracker n = new ReactHostStateTracker();
  /** Where the host runs its background work (obfuscated d). */
  public final Executor d = Executors.newSingleThreadExecutor();
  private ReactApplicationContext reactContext;
  private AppContext appContext;
  private final Map<String, ModuleDefinitionData> definitions = new LinkedHashMap<>();
  private final Map<String, Module> modules = new LinkedHashMap<>();

  public ReactHostImpl(Context context) {
    this.context = context;
    x.incrementAndGet();
  }

  /** Makes the React context and the registered modules, once. */
  public synchronized void start() {
    if (reactContext != null) {
      return;
    }
    reactContext = new ReactApplicationContext(context);
    appContext = new AppContext(reactContext, CoroutineScopeKt.CoroutineScope(
        ExecutorsKt.from(Executors.newSingleThreadExecutor(runnable -> {
          Thread thread = new Thread(runnable, "expo.modules.AsyncFunctionQueue");
          thread.setDaemon(true);
          return thread;
        })).plus(SupervisorKt.SupervisorJob(null))));
    for (Class<? extends Module> moduleClass : registeredModules()) {
      try {
        Module module = moduleClass.getDeclaredConstructor().newInstance();
        ModuleDefinitionData definition = module.attach(appContext);
        definitions.put(definition.getName(), definition);
        modules.put(definition.getName(), module);
        for (kotlin.jvm.functions.Function0<kotlin.Unit> step : definition.getOnCreate()) {
          step.invoke();
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create module " + moduleClass.getName(), e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Class<? extends Module>> registeredModules() {
    try {
      return (List<Class<? extends Module>>)
          Class.forName("expo.modules.ExpoModulesPackageList").getMethod("getModulesList").invoke(null);
    } catch (ClassNotFoundException e) {
      return Collections.emptyList();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot read the registered modules", e);
    }
  }

  /**
   * Starts over, as a reload of the JavaScript bundle does: the old modules are destroyed, then a new
   * React context and new modules; the new context keeps the current activity.
   */
  public synchronized void reload(String reason) {
    n.i("reload", reason);
    Activity activity = reactContext == null ? null : reactContext.getCurrentActivity();
    reactContext = null;
    for (ModuleDefinitionData definition : definitions.values()) {
      for (kotlin.jvm.functions.Function0<kotlin.Unit> step : definition.getOnDestroy()) {
        step.invoke();
      }
    }
    definitions.clear();
    modules.clear();
    start();
    if (activity != null) {
      reactContext.onHostResume(activity);
    }
  }

  @Override
  public synchronized ReactContext getCurrentReactContext() {
    return reactContext;
  }

  /** With no JavaScript to render, the app's content counts as shown once the activity resumes. */
  @Override
  public void onHostResume(Activity activity) {
    start();
    reactContext.onHostResume(activity);
    ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED);
  }

  @Override
  public synchronized void onHostDestroy(Activity activity) {
    if (reactContext != null && reactContext.getCurrentActivity() == activity) {
      reactContext.onHostDestroy();
    }
  }

  public synchronized Module getModule(String name) {
    return modules.get(name);
  }

  /**
   * Calls a module function the way JavaScript does. The future completes with the function's
   * result, or exceptionally with the CodedException it rejected with.
   */
  public CompletableFuture<Object> callFunction(String moduleName, String functionName, List<?> args) {
    start();
    ModuleDefinitionData definition;
    synchronized (this) {
      definition = definitions.get(moduleName);
    }
    if (definition == null) {
      return CompletableFuture.failedFuture(
          new CodedException("ERR_MODULE_NOT_FOUND", "Cannot find native module '" + moduleName + "'", null));
    }
    FunctionComponent function = definition.getFunctions().get(functionName);
    if (function == null) {
      return CompletableFuture.failedFuture(new CodedException("ERR_FUNCTION_NOT_FOUND",
          "The function '" + functionName + "' is not defined on module '" + moduleName + "'", null));
    }
    return function.call(appContext, args.toArray()).thenApply(result -> result);
  }

  /** The events the modules sent since the last call, oldest first. */
  public List<AppContext.SentEvent> takeSentEvents() {
    start();
    return appContext.takeSentEvents();
  }
}
