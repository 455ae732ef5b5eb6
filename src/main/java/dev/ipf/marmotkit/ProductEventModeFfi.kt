/*
 * Offers exactly two event modes, JOURNEY and AGGREGATE.
 */
package dev.ipf.marmotkit

enum class ProductEventModeFfi {
    
    JOURNEY,
    AGGREGATE;
    companion object
}
