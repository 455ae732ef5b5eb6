/* Stand-in for react-native-svg's TSpanView (obfuscated y0): a span inside a text node, which keeps the enclosing layout context. */
package com.horcrux.svg;

import com.facebook.react.bridge.ReactContext;

public class y0 extends z0 {
  public y0(ReactContext reactContext) {
    super(reactContext);
  }
}
