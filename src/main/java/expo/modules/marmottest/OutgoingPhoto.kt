/*
 * A photo the app is asked to send: its file in the cache and its size in pixels.
 */
package expo.modules.marmottest

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class OutgoingPhoto : Record {
    @Field
    var path: String = ""

    @Field
    var width: Int = 0

    @Field
    var height: Int = 0
}
