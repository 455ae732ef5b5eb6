/*
 * Dispatches one operation, chosen by a variant number fixed at construction, to an account,
 * contact, chat, device-link, admin, sticker or settings target. Parameters come by position from
 * an untyped argument array. Each branch casts its arguments, calls the target, and returns either
 * that call's result or Unit when the result is dropped. Three branches build JSON bodies
 * themselves and post them through apiRequest.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ApiCallLambda(
    private val variant: Int
) {
    /**
     * Arguments are read by position with hard casts. Too few entries throws an index exception,
     * and a wrong type throws ClassCastException before any target is called.
     */
    suspend fun invoke(arguments: Array<Any?>): Any? {
        return when (variant) {
            0 -> {
                val p0 = arguments[0] as String
                DraririoRuntime.backUpAccount(p0)
            }
            1 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                DraririoRuntime.importAccount(p0, p1)
            }
            2 -> {
                val p0 = arguments[0] as String
                AccountService.addContact(p0)
                // Returning Unit drops the callee's result, so callers of this variant never
                // receive a value.
                Unit
            }
            3 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String?
                val p2 = arguments[2] as String
                DraririoRuntime.createAccount(p0, p1, p2)
            }
            4 -> {
                val p0 = arguments[0] as String
                AccountService.followContact(p0)
                Unit
            }
            5 -> {
                val p0 = arguments[0] as String
                ChatController.openDirectChat(p0)
            }
            6 -> {
                val p0 = arguments[0] as String
                ChatController.loadChatDetails(p0)
            }
            7 -> {
                val p0 = arguments[0] as String
                // Any boxed Number is accepted. Going through Double and then toLong truncates
                // toward zero, so 90.7 becomes 90, and a Long above 2^53 can lose precision.
                val p1 = (arguments[1] as Number).toDouble().toLong()
                ChatController.setDisappearingTime(p0, p1)
                Unit
            }
            8 -> {
                val p0 = arguments[0] as String
                DeviceLinkMapper.removeLinkedDevice(p0)
                Unit
            }
            9 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                DeviceLinkMapper.requestDeviceLink(p0, p1)
            }
            10 -> {
                val p0 = arguments[0] as String
                DeviceLinkMapper.fetchPromptsFor(p0)
            }
            11 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                ApiHelper.KIND_1.callAdminAction(p0, p1)
            }
            12 -> {
                val p0 = arguments[0] as String
                ApiHelper.KIND_1.setUsername(p0)
            }
            13 -> {
                val p0 = arguments[0] as Boolean
                val body = JSONObject().put("isFindable", p0)
                // withContext(Dispatchers.IO) runs the request off the caller's dispatcher. The
                // response is discarded and Unit is returned.
                withContext(Dispatchers.IO) { ApiHelper.requestApi("/api/findable", "POST", body, true) }
                Unit
            }
            14 -> {
                // toInt truncates fractional values, so 30.9 days is sent as 30.
                val p0 = (arguments[0] as Number).toInt()
                val body = JSONObject().put("days", p0)
                withContext(Dispatchers.IO) { ApiHelper.requestApi("/api/media-days", "POST", body, true) }
                Unit
            }
            15 -> {
                val p0 = arguments[0] as String
                AccountService.loadContactProfile(p0)
            }
            16 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                val p2 = arguments[2] as List<Map<String, Any?>>
                // Each message map becomes an object with text and time. A null or missing text
                // becomes an empty string, and a time that is absent or not a Number becomes 0.0.
                val body = JSONObject().put("accountId", p0).put("reason", p1).put("messages", JSONArray(p2.map { JSONObject().put("text", it["text"]?.toString().orEmpty()).put("time", (it["time"] as? Number)?.toDouble() ?: 0.0) }))
                withContext(Dispatchers.IO) { ApiHelper.requestApi("/api/report", "POST", body, true) }
                Unit
            }
            17 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as List<Any?>
                ChatController.sendStructuredMessage(p0, p1)
                Unit
            }
            18 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                val p2 = arguments[2] as String
                val p3 = arguments[3] as String
                ChatController.sendSticker(p0, p1, p2, p3)
                Unit
            }
            19 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                // TimelineMedia::videoOf is passed as a function reference for downloadAttachment
                // to apply within this transfer.
                ChatMediaTransfer.downloadAttachment(p0, p1, TimelineMedia::videoOf)
            }
            20 -> {
                val p0 = arguments[0] as String
                StickerImporter.stickerStore.createStickerFromPhoto(p0)
            }
            21 -> {
                val p0 = arguments[0] as String
                StickerImporter.stickerStore.importSticker(p0)
                Unit
            }
            22 -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                StickerImporter.stickerStore.sendStickerFromPhoto(p0, p1)
                Unit
            }
            else -> {
                val p0 = arguments[0] as String
                val p1 = arguments[1] as String
                val p2 = arguments[2] as String
                val p3 = arguments[3] as Boolean
                ChatController.sendMessageWithSilence(p0, p1, p2, p3)
                Unit
            }
        }
    }
}
