/*
 * Nine-value enum naming the cause of a history notice, so a `when` over it without an else branch
 * must list every constant.
 */
package dev.ipf.marmotkit

/**
 * Kind of history or event-delivery condition covered by a [HistoryNoticeFfi].
 */
public enum class HistoryNoticeCauseFfi {
    
    DELIVERY_LOSS,
    NOTIFICATION_LOSS,
    EPOCH_GAP,
    INCREMENTAL_HISTORY,
    EXPLICIT_REPAIR,
    KNOWN_EVENT,
    MAINTENANCE_BOUNDARY,
    UNPROVEN_HISTORY,
    BEFORE_REJOIN;
    public companion object
}
