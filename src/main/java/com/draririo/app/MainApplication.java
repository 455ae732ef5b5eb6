/*
 * Prepares the application process. It wraps a host supplier, sets the release level, configures
 * the native library loader, and applies feature-flag overrides chosen by release level. After
 * that it runs startup hooks and turns on edge-to-edge. onCreate and onConfigurationChanged share
 * one cached callback list in CallbackCache.entries, built by whichever runs first, and both throw
 * if that list has any entry.
 */
package com.draririo.app;

import android.app.Application;
import android.content.res.Configuration;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityCallbacks;
import unnamed.AppReleaseLevel;
import unnamed.AssertionGuard;
import unnamed.BaseFlagOverrides;
import unnamed.CallbackCache;
import unnamed.CallbackLookup;
import unnamed.CallbackProviders;
import unnamed.FeatureFlagStore;
import unnamed.FlagOverrides;
import unnamed.HostSupplier;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.ReleaseLevelHolder;
import unnamed.StartupHooks;
import unnamed.StringBuilderAppender;

public final class MainApplication extends Application implements ReactApplication {

  /**
   * Only the LazyValue wrapper around the HostSupplier is created in the constructor.
   */
  public final LazyValue reactHost;

  public MainApplication() {
    reactHost =
            new LazyValue(
                    new HostSupplier(
                            26, this));
  }

  @Override
  public final ReactHost getReactHost() {
    return (ReactHost) reactHost.getValue();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // getClass() throws NullPointerException on a null configuration before any other work.
    newConfig.getClass();
    super.onConfigurationChanged(newConfig);

    Iterable cachedEligibleSet = CallbackCache.entries;
    // A list built here is always empty, because each provider contributes only
    // Collections.emptyList() after its onDestroy call, so the hasNext check below cannot throw
    // for it.
    if (cachedEligibleSet == null) {
      LazyValue providers = CallbackProviders.lazyProviders;
      Iterable provider = (Iterable)CallbackLookup.providers();
      ArrayList list = new ArrayList();
      for (ActivityCallbacks provides : (Iterable<ActivityCallbacks>)provider) {
        provides.onDestroy();

        List created = Collections.emptyList();
        ListUtils.addAll(list, created);
      }
      CallbackCache.entries = list;
      cachedEligibleSet = list;
    }
    Iterator iterator = cachedEligibleSet.iterator();
    if (iterator.hasNext()) {
      throw StringBuilderAppender.unexpectedEntry(iterator);
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    AppReleaseLevel releaseLevel;
    try {
      // Locale.ROOT keeps the upper-casing independent of the device locale, giving "STABLE"; if
      // valueOf finds no such constant, STABLE is used.
      String buildString = "stable".toUpperCase(Locale.ROOT);
      buildString.getClass();
      releaseLevel = AppReleaseLevel.valueOf(buildString);
    } catch (IllegalArgumentException e) {
      releaseLevel = AppReleaseLevel.STABLE;
    }

    releaseLevel.getClass();
    ReleaseLevelHolder.current = releaseLevel;

    try {
      OpenSourceMergedSoMapping soMapping = OpenSourceMergedSoMapping.INSTANCE;
      boolean loaderFlag = SoLoader.a;
      // The mapping is assigned under the SoLoader class lock and before SoLoader.init, which runs
      // with flags 0.
      synchronized (SoLoader.class) {
        SoLoader.o = soMapping;
      }
      SoLoader.init(this, 0);
    } catch (IOException e) {
      // On an IOException, the exception goes to AssertionGuard.rethrow and setup stops, so no
      // flag overrides or hooks run.
      AssertionGuard.rethrow(e);
      return;
    }

    int ordinal = ReleaseLevelHolder.current.ordinal();
    BaseFlagOverrides backingStore;
    // Ordinal 0 applies BaseFlagOverrides(0), ordinal 1 FlagOverrides(0), ordinal 2
    // FlagOverrides(1); any other ordinal goes to AssertionGuard.unreachable.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          AssertionGuard.unreachable();
          return;
        } else {
            FlagOverrides overrides =
                    new FlagOverrides(
                            1);
          FeatureFlagStore.INSTANCE.getClass();
          ReactNativeFeatureFlagsCxxInterop.override(overrides);
        }
      } else {
          FlagOverrides overrides =
                  new FlagOverrides(
                          0);
        FeatureFlagStore.INSTANCE.getClass();
        ReactNativeFeatureFlagsCxxInterop.override(overrides);
      }
    } else {
        backingStore =
                new BaseFlagOverrides(
                        0);
      FeatureFlagStore.INSTANCE.getClass();
      ReactNativeFeatureFlagsCxxInterop.override(backingStore);
    }

    // Hooks run only after the flag overrides are in place, and before the edge-to-edge flag is
    // set.
    StartupHooks.run();
    WindowUtilKt.setEdgeToEdgeFeatureFlagOn();

    Iterable cachedEligibleSet = CallbackCache.entries;
    if (cachedEligibleSet == null) {
      LazyValue providers = CallbackProviders.lazyProviders;
      Iterable provider = (Iterable)CallbackLookup.providers();
      ArrayList list = new ArrayList();
      for (ActivityCallbacks provides : (Iterable<ActivityCallbacks>)provider) {
        provides.onDestroy();

        List created = Collections.emptyList();
        ListUtils.addAll(list, created);
      }
      CallbackCache.entries = list;
      cachedEligibleSet = list;
    }
    Iterator iterator = cachedEligibleSet.iterator();
    // A cached list set elsewhere with entries makes startup throw here.
    if (iterator.hasNext()) {

      throw StringBuilderAppender.unexpectedEntry(iterator);
    }
  }
}
