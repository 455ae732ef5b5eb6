/*
 * Builds and caches a Path for a node and its children, and pushes this node's length lists onto a
 * shared LayoutContext around path building and drawing. draw and getPath both reach the path
 * through p, which stores it in mPath. Every later call reuses mPath until something clears it.
 * Before the work it wraps, n() pushes this node's lists, and m() is called after. q sums the q
 * results of z0 children recursively and caches the total in A0, which clearCache resets.
 * invalidate clears the child cache of the outermost z0 ancestor, so the whole chain rebuilds.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;

import unnamed.LayoutContext;
import unnamed.LengthValue;
import unnamed.NestedTextNode;
import unnamed.ParsedKeyword;

public class z0 extends g {
    public ParsedKeyword u0;
    /**
     * v0, w0, y0 and z0 feed the first, second, third and fourth LayoutContext stacks in n(); a
     * null or empty list pushes nothing for its level.
     */
    public ArrayList v0;
    public ArrayList w0;
    /**
     * Read in n() as LengthValue elements whose value fields become the value stack; an element of
     * any other type fails the cast there.
     */
    public ArrayList x0;
    public ArrayList y0;
    public ArrayList z0;

    public LengthValue q0 = null;
    public LengthValue r0 = null;

    public String s0 = null;
    public int t0 = 1;

    public z0(ReactContext reactContext) {
        super(reactContext);
    }

    @Override
    public void clearCache() {
        // Resetting to NaN makes the next q() call recompute the sum from the children instead of
        // returning the stored one.
        A0 = Double.NaN;
        super.clearCache();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float opacity) {
        o(canvas);
        clip(canvas, paint);
        // p calls n() and m() itself only when no path is cached; the separate n() call below then
        // sets up the context again for i.
        p(canvas, paint);
        n();
        i(canvas, paint, opacity);
        m();
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        // A cached path is returned without calling o; o and p run only on a cache miss.
        Path polyLinePath = mPath;
        if (polyLinePath != null) {
            return polyLinePath;
        }
        o(canvas);
        Path path = p(canvas, paint);
        return path;
    }

    /**
     * NaN marks "not computed"; any other value, including 0 for a node with no z0 children, is
     * returned by q as-is.
     */
    public double A0 = Double.NaN;

    @Override
    public void invalidate() {
        ViewParent parent = getParent();
        z0 root = this;
        // A node that never built a path returns here, skipping both super.invalidate and the
        // ancestor walk.
        if (mPath == null) return;
        super.invalidate();
        // Climbs while the parent is still a z0: for this inside z0 A inside z0 B inside some
        // other view, root becomes A, then B, and B.clearChildCache runs.
        while (parent instanceof z0) {
            root = (z0) parent;
            parent = root.getParent();
        }
        root.clearChildCache();
    }

    @Override
    public final Path k(Canvas canvas, Paint paint) {
        return getPath(canvas, paint);
    }

    /**
     * Pushes this node's value lists onto the layout context; nodes that are not
     * nested spans reset the context first.
     */
    @Override
    public void n() {
        // Nodes that are NestedTextNode or y0 keep the enclosing context. All others start fresh,
        // with depths at 0, indices at -1 and offsets at 0, before pushing.
        boolean resetAngle = this instanceof NestedTextNode || this instanceof y0;
        boolean resetState = !resetAngle;
        LayoutContext markerHelper = l();

        ReadableMap props = x;
        ArrayList startMarkers = this.v0;
        ArrayList midMarkers = this.w0;
        ArrayList endMarkers = this.y0;
        ArrayList extraMarkers = this.z0;
        ArrayList lengths = this.x0;
        // Every level pushed below records -1 as both its current index and its newest stack
        // index.
        Integer matrix = -1;
        int i = 0;

        if (resetState) {
            markerHelper.valueDepth = (0);
            markerHelper.fourthDepth = (0);
            markerHelper.thirdDepth = (0);
            markerHelper.secondDepth = (0);
            markerHelper.firstDepth = (0);
            markerHelper.valueIndex = (-1);
            markerHelper.fourthIndex = (-1);
            markerHelper.thirdIndex = (-1);
            markerHelper.secondIndex = (-1);
            markerHelper.firstIndex = (-1);
            markerHelper.fourthOffset = 0.0;
            markerHelper.thirdOffset = 0.0;
            markerHelper.secondOffset = 0.0;
            markerHelper.firstOffset = 0.0;
        }

        // The reset must come before push, and commitPush runs only after all non-empty lists have
        // been added.
        markerHelper.push(this, props);

        // Each non-empty list raises its depth by one and appends its converted array to its
        // stack, so nested nodes stack their lists on top of the ones from outer nodes.
        if (startMarkers != null && startMarkers.size() != 0) {
            markerHelper.firstDepth++;
            markerHelper.firstIndex = (matrix);
            markerHelper.firstIndices.add(matrix);
            markerHelper.firstCurrent = LayoutContext.toLengthArray(startMarkers);
            markerHelper.firstStack.add(markerHelper.firstCurrent);
        }
        if (midMarkers != null && midMarkers.size() != 0) {
            markerHelper.secondDepth++;
            markerHelper.secondIndex = (matrix);
            markerHelper.secondIndices.add(matrix);
            markerHelper.secondCurrent = LayoutContext.toLengthArray(midMarkers);
            markerHelper.secondStack.add(markerHelper.secondCurrent);
        }
        if (endMarkers != null && endMarkers.size() != 0) {
            markerHelper.thirdDepth++;
            markerHelper.thirdIndex = (matrix);
            markerHelper.thirdIndices.add(matrix);
            markerHelper.thirdCurrent = LayoutContext.toLengthArray(endMarkers);
            markerHelper.thirdStack.add(markerHelper.thirdCurrent);
        }
        if (extraMarkers != null && extraMarkers.size() != 0) {
            markerHelper.fourthDepth++;
            markerHelper.fourthIndex = (matrix);
            markerHelper.fourthIndices.add(matrix);
            markerHelper.fourthCurrent = LayoutContext.toLengthArray(extraMarkers);
            markerHelper.fourthStack.add(markerHelper.fourthCurrent);
        }
        if (lengths != null && lengths.size() != 0) {
            markerHelper.valueDepth++;
            markerHelper.valueIndex = (matrix);
            markerHelper.valueIndices.add(matrix);
            int size = lengths.size();
            double[] values = new double[size];
            // Copies only the numeric value of each entry: lengths holding values 5 and 12 give
            // values {5.0, 12.0}.
            while (i < size) {
                values[i] = ((LengthValue) lengths.get(i)).value;
                i++;
            }
            markerHelper.valueCurrent = values;
            markerHelper.valueStack.add(values);
        }

        markerHelper.commitPush();
    }

    /**
     * On a miss, super.getPath runs between n() and m(), so it sees this node's lists on the
     * context; the result stays in mPath for later calls.
     */
    public final Path p(Canvas canvas, Paint paint) {
        if (mPath != null) {
            return mPath;
        }
        n();
        mPath = super.getPath(canvas, paint);
        m();
        return mPath;
    }

    /**
     * The cache ignores paint: once computed, a call with a different Paint returns the same A0
     * until clearCache runs.
     */
    public double q(Paint paint) {
        if(!Double.isNaN(A0)) return A0;

        double len = 0;
        double seg;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not z0 add nothing. For example, two z0 children returning 3 and 4
            // give 7, which is stored in A0.
            if (child instanceof z0) {
                seg = ((z0) child).q(paint);
                len += seg;
            }
        }
        A0 = len;
        return len;
    }

    public void r(String d) {
        // The new value takes effect through invalidate, which does nothing unless a path has
        // already been built.
        u0 = ParsedKeyword.parse(d);
        invalidate();
    }
}
