/*
 * Stand-in for react-native-svg's GroupView (obfuscated g): a node of an SVG tree whose path is the
 * union of its children's paths, drawn by drawing its children. Nodes of one tree share the
 * LayoutContext of the outermost node; n() pushes a node's state on it and m() pops it.
 * No clip paths are kept here, so clip does nothing.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import unnamed.LayoutContext;

public class g extends ViewGroup {
  public Path mPath;
  /** The node's font properties. */
  public ReadableMap x;
  private LayoutContext layoutContext;

  public g(ReactContext reactContext) {
    super(reactContext);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}

  public void clearCache() {
    mPath = null;
  }

  public void clearChildCache() {
    clearCache();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof g) {
        ((g) child).clearChildCache();
      }
    }
  }

  public Path getPath(Canvas canvas, Paint paint) {
    Path path = new Path();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof g) {
        path.addPath(((g) child).getPath(canvas, paint));
      }
    }
    return path;
  }

  public Path k(Canvas canvas, Paint paint) {
    return getPath(canvas, paint);
  }

  public void draw(Canvas canvas, Paint paint, float opacity) {
    o(canvas);
    clip(canvas, paint);
    n();
    i(canvas, paint, opacity);
    m();
  }

  /** Draws the children. */
  public void i(Canvas canvas, Paint paint, float opacity) {
    for (int index = 0; index < getChildCount(); index++) {
      View child = getChildAt(index);
      if (child instanceof g) {
        ((g) child).draw(canvas, paint, opacity);
      }
    }
  }

  public void clip(Canvas canvas, Paint paint) {}

  /** The outermost node starts a fresh layout context for each drawing. */
  public void o(Canvas canvas) {
    if (!(getParent() instanceof g)) {
      layoutContext = new LayoutContext();
    }
  }

  public LayoutContext l() {
    g root = this;
    ViewParent parent = getParent();
    while (parent instanceof g) {
      root = (g) parent;
      parent = root.getParent();
    }
    if (root.layoutContext == null) {
      root.layoutContext = new LayoutContext();
    }
    return root.layoutContext;
  }

  public void n() {
    LayoutContext context = l();
    context.push(this instanceof z0 ? (z0) this : null, x);
    context.commitPush();
  }

  public void m() {
    l().pop();
  }
}
