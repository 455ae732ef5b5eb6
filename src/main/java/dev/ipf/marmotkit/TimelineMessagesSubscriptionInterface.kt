/*
 * Declares the subscription's operations: a synchronous snapshot, suspending next and nextUpdate
 * reads, and paginations that may throw MarmotKitException.
 */
package dev.ipf.marmotkit

public interface TimelineMessagesSubscriptionInterface {

    fun `snapshot`(): TimelinePageFfi?

    suspend fun `next`(): TimelinePageFfi?

    suspend fun `nextUpdate`(): TimelineSubscriptionUpdateFfi?

    @Throws(MarmotKitException::class)
    suspend fun `paginateBackwards`(`count`: kotlin.UInt): TimelinePageFfi

    @Throws(MarmotKitException::class)
    suspend fun `paginateForwards`(`count`: kotlin.UInt): TimelinePageFfi

    companion object
}
