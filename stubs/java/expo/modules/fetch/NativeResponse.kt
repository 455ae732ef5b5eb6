/*
 * Stand-in for expo-fetch's NativeResponse under the shrunken names the app calls: s0 writes a
 * request body into the response, t0/v0 read and set its state, i0 sends an event to JavaScript
 * (recorded here, since no JavaScript runs).
 */
package expo.modules.fetch

import java.io.ByteArrayOutputStream
import unnamed.n86

class NativeResponse {
    private var state = n86.RESPONSE_RECEIVED
    val body = ByteArrayOutputStream()
    val sentEvents = ArrayList<String>()

    fun t0(): n86 = state

    fun v0(state: n86) {
        this.state = state
    }

    fun i0(args: Array<Any?>, eventName: String) {
        sentEvents.add(eventName)
    }

    companion object {
        @JvmStatic
        fun s0(response: NativeResponse, source: ByteArray) {
            response.v0(n86.BODY_STREAMING_STARTED)
            response.body.write(source)
        }
    }
}
