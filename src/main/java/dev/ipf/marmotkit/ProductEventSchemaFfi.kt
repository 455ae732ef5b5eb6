/*
 * Describes a named event with a mode and a list of property schemas.
 */
package dev.ipf.marmotkit

public data class ProductEventSchemaFfi(
    var `name`: kotlin.String,
    var `mode`: ProductEventModeFfi,
    var `properties`: List<ProductPropertySchemaFfi>
) {
    public companion object
}
