/* A flow that already checks for cancellation on each value. */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CancellableFlow<T> : Flow<T>
