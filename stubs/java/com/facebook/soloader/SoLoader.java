/*
 * Stand-in for React Native's native library loader (SoLoader). No native React Native library
 * ships here: init records the application context, loadLibrary records the names asked for.
 * Keeps the obfuscated field names the start-up code reads and writes (a, o).
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class SoLoader {
  /** Read by MainApplication only to make the class initialise. */
  public static boolean a;
  /** The external library-name mapping, set under the class lock before init. */
  public static ExternalSoMapping o;

  private static Context context;
  private static final Set<String> loaded = new LinkedHashSet<>();

  public static synchronized void init(Context ctx, int flags) throws IOException {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
  }

  public static synchronized boolean isInitialized() {
    return context != null;
  }

  public static synchronized boolean loadLibrary(String name) {
    if (context == null) {
      throw new IllegalStateException("SoLoader.init() not yet called");
    }
    return loaded.add(name);
  }

  public static synchronized Set<String> loadedLibraries() {
    return new LinkedHashSet<>(loaded);
  }
}
