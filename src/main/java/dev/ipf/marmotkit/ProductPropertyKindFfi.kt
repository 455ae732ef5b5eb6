/*
 * Enumerates the four kinds of value that a property schema can declare.
 */
package dev.ipf.marmotkit

public enum class ProductPropertyKindFfi {
    
    ENUM,
    BOOLEAN,
    COUNT_BUCKET,
    DURATION_BUCKET;
    public companion object
}
