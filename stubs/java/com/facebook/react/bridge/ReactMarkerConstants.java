/* Stand-in for React Native's ReactMarkerConstants: the marker the splash screen waits for. */
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
  CONTENT_APPEARED
}
