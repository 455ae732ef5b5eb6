/*
 * The program's start: boots the app under Robolectric (MainApplication created from the manifest,
 * MainActivity created and resumed) and prints what it did, one JSON object a line. Given a file of
 * calls (system property calls, one {"module":…,"function":…,"args":[…]} a line), it then makes
 * each call through the React host in order, as the JavaScript bundle would, and prints its result
 * or error and the events the modules sent, one JSON object a line.
 * Run it with the start command in the README; it is not part of the test suite.
 */
package com.draririo.app;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LaunchTracker;
import unnamed.ReleaseLevelHolder;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    Object overrides = ReactNativeFeatureFlagsCxxInterop.overrides();
    print(new JSONObject()
        .put("started", app.getClass().getName())
        .put("releaseLevel", ReleaseLevelHolder.current.name())
        .put("soLoaderInitialized", SoLoader.isInitialized())
        .put("librariesLoaded", new JSONArray(SoLoader.loadedLibraries()))
        .put("flagOverrides", overrides == null ? null : overrides.getClass().getSimpleName())
        .put("edgeToEdge", WindowUtilKt.isEdgeToEdgeFeatureFlagOn()));

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    View content = activity.findViewById(android.R.id.content);
    print(new JSONObject()
        .put("activity", activity.getClass().getName())
        .put("resumed", activity.getWindow().getDecorView().isAttachedToWindow() && !activity.isFinishing())
        .put("theme", activity.getResources().getResourceEntryName(activity.getThemeResId()))
        .put("splashKept", LaunchTracker.keepOnScreen)
        .put("drawHeldBack", content.getViewTreeObserver().dispatchOnPreDraw()));

    String calls = System.getProperty("calls");
    if (calls != null && !calls.isEmpty()) {
      ReactHostImpl host = (ReactHostImpl) app.getReactHost();
      for (String line : Files.readAllLines(Paths.get(calls))) {
        if (!line.isBlank()) {
          call(host, line);
          printEvents(host);
        }
      }
      ShadowLooper.idleMainLooper();
      printEvents(host);
    }
  }

  /** One call: its result, or its error with the code JavaScript would see. */
  static void call(ReactHostImpl host, String line) throws Exception {
    JSONObject out = new JSONObject();
    try {
      JSONObject call = new JSONObject(line);
      out.put("module", call.getString("module")).put("function", call.getString("function"));
      JSONArray args = call.optJSONArray("args");
      CompletableFuture<Object> promise = host.callFunction(call.getString("module"),
          call.getString("function"), args == null ? new ArrayList<>() : (List<?>) fromJson(args));
      out.put("result", toJson(await(promise)));
    } catch (ExecutionException e) {
      CodedException error = CodedException.from(e.getCause());
      out.put("error", new JSONObject().put("code", error.getCode()).put("message", error.getMessage()));
    } catch (org.json.JSONException e) {
      out.put("line", line).put("error", new JSONObject().put("code", "ERR_BAD_CALL").put("message", e.getMessage()));
    }
    print(out);
  }

  /** Waits for the promise while letting the main thread run what the call posted to it. */
  static Object await(CompletableFuture<Object> promise) throws Exception {
    long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
    while (true) {
      ShadowLooper.idleMainLooper();
      try {
        Object result = promise.get(10, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        return result;
      } catch (TimeoutException e) {
        if (System.nanoTime() > deadline) {
          throw new ExecutionException(new CodedException("ERR_TIMEOUT", "No answer within 60 s", null));
        }
      }
    }
  }

  static void printEvents(ReactHostImpl host) throws Exception {
    for (AppContext.SentEvent event : host.takeSentEvents()) {
      print(new JSONObject().put("module", event.module).put("event", event.name).put("body", toJson(event.body)));
    }
  }

  /** JSON values as JavaScript passes them to native code: numbers are doubles. */
  static Object fromJson(Object value) throws Exception {
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      Map<String, Object> map = new LinkedHashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(fromJson(array.get(i)));
      }
      return list;
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    return value == JSONObject.NULL ? null : value;
  }

  static Object toJson(Object value) throws Exception {
    if (value == null || value == Unit.INSTANCE) {
      return JSONObject.NULL;
    }
    if (value instanceof ReadableMap) {
      value = ((ReadableMap) value).toHashMap();
    } else if (value instanceof ReadableArray) {
      value = ((ReadableArray) value).toArrayList();
    } else if (value instanceof Object[]) {
      value = java.util.Arrays.asList((Object[]) value);
    }
    if (value instanceof Map) {
      JSONObject object = new JSONObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
      }
      return object;
    }
    if (value instanceof Iterable) {
      JSONArray array = new JSONArray();
      for (Object item : (Iterable<?>) value) {
        array.put(toJson(item));
      }
      return array;
    }
    if (value instanceof Number || value instanceof Boolean || value instanceof String) {
      return value;
    }
    return String.valueOf(value);
  }

  static void print(JSONObject line) {
    System.out.println(line);
    System.out.flush();
  }
}
