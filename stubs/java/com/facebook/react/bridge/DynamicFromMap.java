/*
 * Stand-in for React Native's DynamicFromMap: reads one entry of a ReadableMap by name, each
 * static reader for one type (a null test, boolean, double, int, string, array, map).
 */
package com.facebook.react.bridge;

public final class DynamicFromMap {
  private DynamicFromMap() {}

  public static Boolean a(ReadableMap map, String name) {
    return map.isNull(name);
  }

  public static Boolean b(ReadableMap map, String name) {
    return map.getBoolean(name);
  }

  public static Double c(ReadableMap map, String name) {
    return map.getDouble(name);
  }

  public static Integer d(ReadableMap map, String name) {
    return map.getInt(name);
  }

  public static String e(ReadableMap map, String name) {
    return map.getString(name);
  }

  public static ReadableArray f(ReadableMap map, String name) {
    return map.getArray(name);
  }

  public static ReadableMap g(ReadableMap map, String name) {
    return map.getMap(name);
  }
}
