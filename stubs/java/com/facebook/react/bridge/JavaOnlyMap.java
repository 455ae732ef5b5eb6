/*
 * Stand-in for React Native's JavaOnlyMap: a WritableMap kept in Java. Numbers are kept as
 * doubles, as JavaScript has them.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries sit in a LinkedHashMap, so toString keeps insertion order; getters cast the stored
 * value, so for a missing key isNull gives true and getString gives null, while getInt, getDouble
 * and getBoolean throw NullPointerException.
 */
public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> backing = new LinkedHashMap<>();

  @Override
  public boolean hasKey(String name) {
    return backing.containsKey(name);
  }

  @Override
  public boolean isNull(String name) {
    return backing.get(name) == null;
  }

  @Override
  public boolean getBoolean(String name) {
    return (Boolean) backing.get(name);
  }

  @Override
  public double getDouble(String name) {
    return ((Number) backing.get(name)).doubleValue();
  }

  @Override
  public int getInt(String name) {
    return ((Number) backing.get(name)).intValue();
  }

  @Override
  public String getString(String name) {
    return (String) backing.get(name);
  }

  @Override
  public ReadableArray getArray(String name) {
    return (ReadableArray) backing.get(name);
  }

  @Override
  public ReadableMap getMap(String name) {
    return (ReadableMap) backing.get(name);
  }

  /** Nested maps and arrays come out as HashMap and ArrayList. */
  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> map = new HashMap<>();
    for (Map.Entry<String, Object> entry : backing.entrySet()) {
      map.put(entry.getKey(), JavaOnlyArray.unwrap(entry.getValue()));
    }
    return map;
  }

  @Override
  public void putNull(String key) {
    backing.put(key, null);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    backing.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    backing.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    backing.put(key, (double) value);
  }

  @Override
  public void putString(String key, String value) {
    backing.put(key, value);
  }

  @Override
  public void putArray(String key, ReadableArray value) {
    backing.put(key, value);
  }

  @Override
  public void putMap(String key, ReadableMap value) {
    backing.put(key, value);
  }

  @Override
  public String toString() {
    return backing.toString();
  }
}
