/*
 * Stand-in for React Native's JavaOnlyArray: a WritableArray kept in Java. Numbers are kept as
 * doubles, as JavaScript has them.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushed values sit in one ArrayList, with ints and longs stored as Double, so a long beyond 2^53
 * loses precision; each getter casts the stored value, so reading another type throws
 * ClassCastException and a bad index throws IndexOutOfBoundsException.
 */
public class JavaOnlyArray implements WritableArray {
  private final List<Object> backing = new ArrayList<>();

  @Override
  public int size() {
    return backing.size();
  }

  @Override
  public boolean isNull(int index) {
    return backing.get(index) == null;
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) backing.get(index);
  }

  @Override
  public double getDouble(int index) {
    return ((Number) backing.get(index)).doubleValue();
  }

  @Override
  public int getInt(int index) {
    return ((Number) backing.get(index)).intValue();
  }

  @Override
  public String getString(int index) {
    return (String) backing.get(index);
  }

  @Override
  public ReadableArray getArray(int index) {
    return (ReadableArray) backing.get(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) backing.get(index);
  }

  /** Nested maps and arrays come out as HashMap and ArrayList. */
  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> list = new ArrayList<>();
    for (Object value : backing) {
      list.add(unwrap(value));
    }
    return list;
  }

  static Object unwrap(Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    if (value instanceof ReadableArray) {
      return ((ReadableArray) value).toArrayList();
    }
    return value;
  }

  @Override
  public void pushNull() {
    backing.add(null);
  }

  @Override
  public void pushBoolean(boolean value) {
    backing.add(value);
  }

  @Override
  public void pushDouble(double value) {
    backing.add(value);
  }

  @Override
  public void pushInt(int value) {
    backing.add((double) value);
  }

  @Override
  public void pushLong(long value) {
    backing.add((double) value);
  }

  @Override
  public void pushString(String value) {
    backing.add(value);
  }

  @Override
  public void pushArray(ReadableArray array) {
    backing.add(array);
  }

  @Override
  public void pushMap(ReadableMap map) {
    backing.add(map);
  }

  @Override
  public String toString() {
    return backing.toString();
  }
}
