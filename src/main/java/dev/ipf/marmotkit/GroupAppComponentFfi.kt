/*
 * Pairs a 16-bit component id with its raw byte payload.
 */
package dev.ipf.marmotkit

data class GroupAppComponentFfi (
    var `componentId`: kotlin.UShort, 
    var `data`: kotlin.ByteArray
) {
    companion object
}
