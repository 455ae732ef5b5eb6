/*
 * Forwards each value to delegate in one of two modes chosen by the constructor. Mode 0 skips a
 * value equal to the one last stored in holder, unless holder still holds NotSetMarker.INSTANCE.
 * Mode 1 forwards every value and stores any thrown error in holder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendWrapper : FlowCollector<Any?> {
  @JvmField val mode: Int
  @JvmField val holder: MutableState<Any?>
  @JvmField val delegate: FlowCollector<Any?>

  // The owner is accepted but not kept.
  constructor(owner: ScopeOwner<*>, holder: MutableState<Any?>, delegate: FlowCollector<Any?>) {
    mode = 0
    this.holder = holder
    this.delegate = delegate
  }

  constructor(delegate: FlowCollector<Any?>, holder: MutableState<Any?>) {
    mode = 1
    this.delegate = delegate
    this.holder = holder
  }

  override suspend fun emit(value: Any?) {
    if (mode == 0) {
      // Forward only values that differ from the last forwarded one
      val previous = holder.value
      if (previous === NotSetMarker.INSTANCE || previous != value) {
        // Holder is updated before delegate.emit, so the value counts as forwarded even if emit
        // throws.
        holder.value = value
        delegate.emit(value)
      }
      return
    }
    try {
      delegate.emit(value)
    } catch (e: Throwable) {
      holder.value = e
      throw e
    }
  }
}
