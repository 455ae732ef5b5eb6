/* Stops collecting a flow early; owner is the collector that stopped it. */
package unnamed

import kotlinx.coroutines.CancellationException

class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
