/* Holds the receiver of activity results, and the signal that it is ready for them. */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

interface ActivityOwner {
    val readyState: CompletableDeferred<Unit>
    val resultReceiver: ActivityResultReceiver
}

fun interface ActivityResultReceiver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
