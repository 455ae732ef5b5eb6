/*
 * A point in time as the native core counts it: unsigned seconds or milliseconds, by field.
 */
package unnamed

typealias TimeStamp = ULong
