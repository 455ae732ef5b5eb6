/*
 * Turns device-link snapshots from the account layer into string-keyed maps for a caller above,
 * and fetches those snapshots or runs device actions on the current session. Each suspend method
 * gets the session from DraririoRuntime.getSession, then runs the account call inside
 * MarmotPushManager.retryWithBackoff, calling the declared Marmot method with the session's account. The
 * results go through toPromptMaps, for the sending side's prompts, or newDeviceStateToMap, for the
 * receiving side. Both mappers read only the snapshot and keep no state, so the fetch methods can
 * be called in any order.
 */
package unnamed

import android.util.Log

import dev.ipf.marmotkit.AccountDevicesActivationFfi
import dev.ipf.marmotkit.DeviceLinkPromptStateFfi
import dev.ipf.marmotkit.DeviceLinkSnapshotFfi
import dev.ipf.marmotkit.NewDeviceLinkStateFfi

object DeviceLinkMapper {

    /** Maps the link prompts of a snapshot into maps. */
    fun toPromptMaps(ffi: DeviceLinkSnapshotFfi): List<Map<String, Any?>> =
        ffi.prompts.map { prompt ->
            val stateStr = when (val state = prompt.state) {
                is DeviceLinkPromptStateFfi.Preparing -> "preparing"
                is DeviceLinkPromptStateFfi.Comparing -> "comparing"
                is DeviceLinkPromptStateFfi.CompetingRequests -> "competing"
                is DeviceLinkPromptStateFfi.RateLimited -> "rateLimited"
                is DeviceLinkPromptStateFfi.CannotLink -> "cannotLink"
                is DeviceLinkPromptStateFfi.TooManyDevices -> "tooMany"
                is DeviceLinkPromptStateFfi.Linking -> "linking"
                is DeviceLinkPromptStateFfi.Linked,
                is DeviceLinkPromptStateFfi.AddedElsewhere -> "linked"
                is DeviceLinkPromptStateFfi.Ended -> "ended"
            }
            // Only the Comparing state carries a code. Every other state gives an empty list
            // rather than null, so "emoji" is always a list. For example, a Comparing state with
            // three codes gives three maps, each with "emoji" and "description".
            val emoji = (prompt.state as? DeviceLinkPromptStateFfi.Comparing)
                ?.code
                ?.map { mapOf("emoji" to it.emoji, "description" to it.description) }
                ?: emptyList()
            mapOf(
                "id" to prompt.promptId,
                "state" to stateStr,
                "emoji" to emoji,
            )
        }

    /**
     * Maps the receiving-device ("new device") half of the link snapshot into
     * a map.
     */
    fun newDeviceStateToMap(ffi: DeviceLinkSnapshotFfi): Map<String, Any?> {
        val newDevice = ffi.newDevice
        // A snapshot with no receiving-side state maps to "none" and not to null, so callers
        // always get a state string.
        val stateStr = when (newDevice) {
            null -> "none"
            is NewDeviceLinkStateFfi.WaitingForAnswer -> "waitingForAnswer"
            is NewDeviceLinkStateFfi.Comparing -> "comparing"
            is NewDeviceLinkStateFfi.WaitingForOtherDevice -> "waitingForOtherDevice"
            is NewDeviceLinkStateFfi.Joining -> "joining"
            is NewDeviceLinkStateFfi.Linked -> "linked"
            is NewDeviceLinkStateFfi.Ended -> "ended"
        }
        // The enum name of the reason appears only for Ended. For every other state, and for
        // "none", "endReason" is null.
        val endReason = (newDevice as? NewDeviceLinkStateFfi.Ended)?.reason?.name
        // This builds the list the same way as the prompt mapper. Outside Comparing the list is
        // empty.
        val emoji: List<Map<String, String>> = (newDevice as? NewDeviceLinkStateFfi.Comparing)
            ?.code
            ?.map { mapOf("emoji" to it.emoji, "description" to it.description) }
            ?: emptyList()
        return mapOf(
            "state" to stateStr,
            "endReason" to endReason,
            "emoji" to emoji,
        )
    }

    /**
     * Builds the linked-devices list. When no device is marked as this one, a
     * single placeholder entry for this phone is returned instead.
     */
    suspend fun listLinkedDevices(): List<Map<String, Any?>> {
        val account = DraririoRuntime.getSession()
        val devices = MarmotPushManager.retryWithBackoff { account.marmot.linkedDevices(account.accountIdHex) }
        // none() is true for an empty list too, so an account with no linked devices also gets the
        // single placeholder. Its "since" is null, while real entries carry a number.
        if (devices.none { it.isThisDevice }) {
            return listOf(
                mapOf(
                    "id" to "this",
                    "isThisPhone" to true,
                    "since" to null,
                    "name" to "",
                    "platform" to "",
                ),
            )
        }
        // linkedAt is widened to Double for the "since" value. Entries keep the order the account
        // call returned.
        return devices.map { device ->
            mapOf(
                "id" to device.slotIdHex,
                "isThisPhone" to device.isThisDevice,
                "since" to device.linkedAt.toDouble(),
                "name" to device.label,
                "platform" to device.platform,
            )
        }
    }

    /** Removes the linked device identified by [slotIdHex]. */
    suspend fun removeLinkedDevice(slotIdHex: String) {
        val account = DraririoRuntime.getSession()
        // The call returns nothing that is used, and any failure that retryWithBackoff lets
        // through goes on to the caller.
        MarmotPushManager.retryWithBackoff {
            account.marmot.removeLinkedDevice(account.accountIdHex, slotIdHex)
        }
    }

    /** Fetches the link snapshot and maps its prompts. */
    suspend fun fetchPromptMaps(): List<Map<String, Any?>> {
        val account = DraririoRuntime.getSession()
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.deviceLinkSnapshot(account.accountIdHex)
        }
        return toPromptMaps(snapshot)
    }

    /**
     * Fetches the link snapshot and maps its new-device half. If the first
     * attempt fails, a key package is published and the request is tried
     * once more.
     */
    suspend fun fetchLinkSnapshotWithRetry(): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        // The catch covers only the first retried snapshot call. If publishing the key package, or
        // the second snapshot call, throws, that exception goes on to the caller.
        val snapshot = try {
            MarmotPushManager.retryWithBackoff {
                account.marmot.deviceLinkSnapshot(account.accountIdHex)
            }
        } catch (exception: Exception) {
            Log.w("Draririo", "link request failed, publishing a key package and trying again", exception)
            MarmotPushManager.retryWithBackoff { account.marmot.publishNewKeyPackage(account.accountIdHex) }
            MarmotPushManager.retryWithBackoff {
                account.marmot.deviceLinkSnapshot(account.accountIdHex)
            }
        }
        return newDeviceStateToMap(snapshot)
    }

    /** Fetches the link snapshot and maps its new-device half. */
    suspend fun fetchLinkStateMap(): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.deviceLinkSnapshot(account.accountIdHex)
        }
        return newDeviceStateToMap(snapshot)
    }

    /**
     * Switches linked devices on in every eligible chat that is still closed
     * to them. Returns the chats that were not switched, with their reason and
     * activation; a failure in one chat is logged and the rest continue.
     */
    suspend fun collectChatSwitchRows(): List<Map<String, Any?>> {
        val account = DraririoRuntime.getSession()
        // Each wave is one chat still closed to linked devices, with its activation and reason.
        val waves = MarmotPushManager.retryWithBackoff {
            account.marmot.chatsClosedToLinkedDevices(account.accountIdHex)
        }
        val failures = mutableListOf<Map<String, Any?>>()
        for (wave in waves) {
            // Only ELIGIBLE chats are tried. On success, continue skips the failure row. On an
            // exception, control falls through and the chat is reported like an ineligible one.
            if (wave.activation == AccountDevicesActivationFfi.ELIGIBLE) {
                try {
                    MarmotPushManager.retryWithBackoff {
                        account.marmot.enableAccountDevices(account.accountIdHex, wave.groupIdHex)
                    }
                    continue
                } catch (exception: Exception) {
                    Log.w("Draririo", "could not switch on linked devices in a chat", exception)
                }
            }
            // The title is looked up for each reported chat. If chatListRow gives null, "name" is
            // null in the row.
            val name = account.marmot
                .chatListRow(account.accountIdHex, wave.groupIdHex)
                ?.title
            failures += mapOf(
                "id" to wave.groupIdHex,
                "name" to name,
                "reason" to wave.reason.name,
                "activation" to wave.activation.name,
            )
        }
        // The list is empty when every chat was eligible and switched on.
        return failures
    }

    /** Fetches the link snapshot and maps its new-device half. */
    suspend fun fetchNewDeviceState(): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        // This fetches and maps the snapshot the same way as fetchLinkStateMap.
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.deviceLinkSnapshot(account.accountIdHex)
        }
        return newDeviceStateToMap(snapshot)
    }

    /** Fetches the link snapshot and maps its new-device half. */
    suspend fun fetchNewDeviceStateFresh(): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        // This also fetches and maps the snapshot with the same steps as fetchLinkStateMap.
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.deviceLinkSnapshot(account.accountIdHex)
        }
        return newDeviceStateToMap(snapshot)
    }

    /**
     * Sends a link request to [peerId] and returns the updated prompts list.
     * The device name is [label] trimmed to at most 40 characters, or
     * "Computer" when it is blank.
     */
    suspend fun requestDeviceLink(peerId: String, label: String): List<Map<String, Any?>> {
        val account = DraririoRuntime.getSession()
        // The label is trimmed before it is cut to 40 characters. For example, "  Work laptop  "
        // becomes "Work laptop". A label of only spaces trims to "" and so becomes "Computer".
        val newDeviceName = label.trim().take(40).ifEmpty { "Computer" }
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.linkDevice(account.accountIdHex, peerId, newDeviceName, true, true)
            account.marmot.deviceLinkSnapshot(account.accountIdHex)
        }
        return toPromptMaps(snapshot)
    }

    /** Acts on the prompt [promptId] and returns the updated prompts list. */
    suspend fun fetchPromptsFor(promptId: String): List<Map<String, Any?>> {
        val account = DraririoRuntime.getSession()
        // The promptId is passed to declineDeviceLink, and the snapshot that comes back is mapped into
        // the prompts list.
        val snapshot = MarmotPushManager.retryWithBackoff {
            account.marmot.declineDeviceLink(account.accountIdHex, promptId)
        }
        return toPromptMaps(snapshot)
    }
}
