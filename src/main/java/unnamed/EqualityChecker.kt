/* Compares two values. */
package unnamed

interface EqualityChecker {
    fun areEqual(first: ComparableValue, second: ComparableValue): Boolean
}
