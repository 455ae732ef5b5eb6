/*
 * Batches of mesh event ids waiting to be checked against the relay, oldest first; each addAll is
 * one batch.
 */
package unnamed

class PendingQueue {
  private val batches = ArrayDeque<List<String>>()

  fun isEmpty(): Boolean = batches.isEmpty()

  fun removeFirst(): List<String> = batches.removeFirst()

  fun clear() = batches.clear()

  fun addAll(ids: Collection<String>) {
    if (ids.isNotEmpty()) batches.addLast(ids.toList())
  }
}
