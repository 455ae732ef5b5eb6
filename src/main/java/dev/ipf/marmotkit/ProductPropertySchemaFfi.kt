/*
 * Describes one property by its name, its kind and a list of choice strings.
 */
package dev.ipf.marmotkit

public data class ProductPropertySchemaFfi(
    var `name`: kotlin.String,
    var `kind`: ProductPropertyKindFfi,
    var `choices`: List<kotlin.String>
) {
    public companion object
}
