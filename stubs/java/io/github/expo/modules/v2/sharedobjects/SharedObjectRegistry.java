/*
 * Stand-in for Expo Modules v2's shared-object registry: one table of shared objects by id for
 * each class or module, made on first use.
 */
package io.github.expo.modules.v2.sharedobjects;

import io.github.expo.modules.v2.modules.ModuleBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedObjectRegistry {
  private static final Map<Object, Map<Integer, Object>> TABLES = new ConcurrentHashMap<>();

  private SharedObjectRegistry() {}

  public static Map<Integer, Object> forType(Class<?> type) {
    return TABLES.computeIfAbsent(type, owner -> new ConcurrentHashMap<>());
  }

  public static Map<Integer, Object> forModule(ModuleBuilder module) {
    return TABLES.computeIfAbsent(module, owner -> new ConcurrentHashMap<>());
  }
}
