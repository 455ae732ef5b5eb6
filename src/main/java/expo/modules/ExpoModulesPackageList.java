/*
 * The Expo modules the app registers, in the shape Expo's autolinking generates: the React host
 * creates each of them when it starts.
 */
package expo.modules;

import expo.modules.kotlin.modules.Module;

import java.util.Collections;
import java.util.List;

import unnamed.MarmotModule;

public class ExpoModulesPackageList {
  public static List<Class<? extends Module>> getModulesList() {
    return Collections.singletonList(MarmotModule.class);
  }
}
