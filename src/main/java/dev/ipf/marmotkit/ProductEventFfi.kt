/*
 * Pairs an event name with a list of properties; a list does not stop two properties from sharing
 * a name.
 */
package dev.ipf.marmotkit

data class ProductEventFfi (
    var `name`: String, 
    var `properties`: List<ProductEventPropertyFfi>
) {
    
    companion object
}
