/*
 * Lists the results of a record attempt: one recorded case, three ignored cases and one dropped
 * case.
 */
package dev.ipf.marmotkit

public enum class ProductRecordResultFfi {
    
    RECORDED,
    IGNORED_DISABLED,
    IGNORED_UNCONFIGURED,
    IGNORED_DUPLICATE,
    DROPPED_CAPACITY;
    public companion object
}
