/* Stand-in for Expo Modules v2's module builder: only the module's name. */
package io.github.expo.modules.v2.modules;

public class ModuleBuilder {
  public final String name;

  public ModuleBuilder(String name) {
    this.name = name;
  }
}
