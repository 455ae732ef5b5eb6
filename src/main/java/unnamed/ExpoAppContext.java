/*
 * A module that can be switched on and off and that registers shared callbacks through its app
 * context (the part of expo-image's module that ComponentCallbackAction acts on).
 */
package unnamed;

import expo.modules.kotlin.modules.Module;

public abstract class ExpoAppContext extends Module {
    public boolean enabled;
}
