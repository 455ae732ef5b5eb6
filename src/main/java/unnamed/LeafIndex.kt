/*
 * The index of a member's leaf in an MLS ratchet tree.
 */
package unnamed

typealias LeafIndex = UInt
