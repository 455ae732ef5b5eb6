/* A measured size of a view. */
package unnamed

class Measurement(val width: Int, val height: Int)
