/*
 * The id of an app component that a group requires (see GroupAppComponentFfi.componentId).
 */
package unnamed

typealias AppComponentFfi = UShort
