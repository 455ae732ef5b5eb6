/*
 * Holds one event property as a name and its value, both stored as strings.
 */
package dev.ipf.marmotkit

data class ProductEventPropertyFfi (
    var `name`: String, 
    var `value`: String
) {
    
    companion object
}
