/* Stand-in for a module of Expo Modules v2, found through java.util.ServiceLoader. */
package io.github.expo.modules.v2.react;

public interface V2Module {
  String getName();
}
