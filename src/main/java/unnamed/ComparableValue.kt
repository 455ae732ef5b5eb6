/* A value compared by equality. */
package unnamed

interface ComparableValue
