/*
 * Three kinds of text match, declared in the order exact, prefix, contains.
 */
package dev.ipf.marmotkit

enum class MatchQualityFfi {
    EXACT, PREFIX, CONTAINS;
    companion object
}
