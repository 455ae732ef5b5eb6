/*
 * Passes activity results and item events from coroutines to the handlers their owners hold.
 */
package unnamed

import android.content.Intent
import java.util.ArrayList

internal suspend fun itemHandlerCoroutine(owner: HandlerOwner, items: ArrayList<Any?>, first: Int, second: Int, third: Int) =
    owner.itemHandler.handle(first, second, third, items)

internal suspend fun activityResultCoroutine(owner: ActivityOwner, requestCode: Int, resultCode: Int, payload: Intent?) {
    // Results wait until the owner signals it is ready, so none reach a receiver that is not
    // prepared.
    owner.readyState.await()

    owner.resultReceiver.onActivityResult(requestCode, resultCode, payload)
}
