/* Stand-in for React Native's OpenSourceMergedSoMapping: the mapping MainApplication hands SoLoader. */
package com.facebook.react.soloader;

import com.facebook.soloader.ExternalSoMapping;

public final class OpenSourceMergedSoMapping implements ExternalSoMapping {
  public static final OpenSourceMergedSoMapping INSTANCE = new OpenSourceMergedSoMapping();

  private OpenSourceMergedSoMapping() {}
}
