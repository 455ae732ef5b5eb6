/* The bounds a view is measured within. */
package unnamed

class Constraint(val maxWidth: Int, val maxHeight: Int)
