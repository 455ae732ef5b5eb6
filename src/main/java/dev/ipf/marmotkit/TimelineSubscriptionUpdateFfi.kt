/*
 * Carries one update to a timeline subscriber, either a full page or a single projection update.
 */
package dev.ipf.marmotkit

/**
 * Because the class is sealed, a when over it can list both cases without an else branch.
 */
sealed class TimelineSubscriptionUpdateFfi {
    
    data class Page(
        val `page`: TimelinePageFfi
        ) : TimelineSubscriptionUpdateFfi() {
        companion object
    }
    
    data class Projection(
        val `update`: RuntimeProjectionUpdateFfi
        ) : TimelineSubscriptionUpdateFfi() {
        companion object
    }
    
    companion object
}
