/*
 * Callers describe a path as a sequence of these calls; the curve methods take their control
 * points before the final x, y endpoint.
 */
package unnamed;

/** Receiver for path drawing commands. */
public interface PathBuilder {
    void arcTo(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);
}
