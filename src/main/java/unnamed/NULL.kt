/* Marks "no value yet", so that a null value can be told apart from none. */
package unnamed

object NULL
