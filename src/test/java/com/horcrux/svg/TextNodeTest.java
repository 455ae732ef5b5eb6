/*
 * Checks, under Robolectric, a tree of z0 nodes holding Leaf nodes. The test nests one Leaf under
 * a z0 span inside an outer z0 text, puts a second Leaf directly under the text, sets x0 on the
 * text to the lengths 5 and 12, and then calls getPath, draw and invalidate in that order. The
 * Leaf counters show when a path is built again and what each leaf reads from l().valueCurrent at
 * that moment.
 */
package com.horcrux.svg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LengthValue;

@RunWith(RobolectricTestRunner.class)
public class TextNodeTest {
  /** A leaf shape: records the values on the layout context whenever it builds or draws. */
  static final class Leaf extends g {
    /**
     * One entry per getPath or draw call, in call order, so index 0 is from the build and index 1
     * from the draw.
     */
    final List<double[]> seen = new ArrayList<>();
    int built;

    Leaf(ReactContext context) {
      super(context);
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
      // Counts builds, so a cached path (the count stays at 1) can be told apart from a rebuilt
      // one (the count goes to 2).
      built++;
      seen.add(l().valueCurrent);
      Path path = new Path();
      path.addCircle(10, 10, 5, Path.Direction.CW);
      return path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float opacity) {
      seen.add(l().valueCurrent);
    }
  }

  @Test
  public void buildsAndCachesItsPathFromChildrenAndPushesItsLengthsAroundDrawing() {
    ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());
    z0 text = new z0(context);
    z0 span = new z0(context);
    Leaf first = new Leaf(context);
    Leaf second = new Leaf(context);
    span.addView(first);
    text.addView(span);
    text.addView(second);
    // Only the outer node gets lengths, but first, which sits under the span, still sees {5, 12}
    // at build time.
    text.x0 = new ArrayList<>(Arrays.asList(new LengthValue(5), new LengthValue(12)));
    Canvas canvas = new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
    Paint paint = new Paint();

    Path path = text.getPath(canvas, paint);
    assertNotNull(path);
    // The second getPath returns the same object and neither leaf's build count rises, so the path
    // was reused.
    assertSame(path, text.getPath(canvas, paint));
    assertEquals(1, first.built);
    assertEquals(1, second.built);
    assertArrayEquals(new double[] {5, 12}, first.seen.get(0), 0);
    // After building, valueDepth and top on the text's l() are back at 0.
    assertEquals(0, text.l().valueDepth);
    assertEquals(0, text.l().top);

    text.draw(canvas, paint, 1f);
    // Index 1 is second's record from draw, because its single build filled index 0.
    assertArrayEquals(new double[] {5, 12}, second.seen.get(1), 0);
    assertNull(text.l().valueCurrent);
    assertEquals(0, text.l().top);

    // A change under the span drops the cached path of the whole text.
    span.invalidate();
    assertNull(text.mPath);
    text.getPath(canvas, paint);
    // After the span is invalidated, the rebuild reaches the leaf under the span, so its build
    // count goes from 1 to 2.
    assertEquals(2, first.built);
  }
}
