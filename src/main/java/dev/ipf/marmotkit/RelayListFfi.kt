/*
 * Pairs a kind number with a list of relay strings, both mutable.
 */
package dev.ipf.marmotkit

data class RelayListFfi(
    var `kind`: kotlin.ULong, 
    var `relays`: List<kotlin.String>
){
    
    companion object
}
