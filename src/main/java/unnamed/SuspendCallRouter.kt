/*
 * Routes one suspended call, picked by the integer fixed at construction, to a group, privacy,
 * chat-setting, account, call or profile operation, unpacking positional arguments by cast. Each
 * branch reads args by index, so callers must pass values of the expected types in the expected
 * order. Most branches return Unit, a few return their callee's result, and one returns null when
 * its input is rejected.
 */
package unnamed

import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that dispatches one call, selected by [x], with the arguments passed in as an array.
class SuspendCallRouter(val x: Int) : suspend (CoroutineScope, Array<Any?>) -> Any? {

    /**
     * The scope parameter is never read, so dispatch depends only on x. An argument of the wrong
     * type throws ClassCastException, and an array that is too short throws
     * ArrayIndexOutOfBoundsException, before the selected callee runs.
     */
    override suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        when (x) {
            0 -> {
                GroupManager.updateGroupInfo(args[0] as String, args[1] as String, args[2] as String)
            }

            1 -> {
                GroupManager.setGroupPhoto(args[0] as String, args[1] as String)
            }

            2 -> {
                GroupManager.addMembers(args[0] as String, args[1] as List<String>)
            }

            3 -> {
                GroupManager.removeMember(args[0] as String, args[1] as String)
            }

            4 -> {
                GroupManager.setAdminStatus(args[0] as String, args[1] as String, args[2] as Boolean)
            }

            5 -> {
                GroupManager.disbandGroup(args[0] as String)
            }

            6 -> {
                PrivacyStore.PRIVACY_STORE.setWhoCanMessage(args[0] as String)
            }

            7 -> {
                PrivacyStore.PRIVACY_STORE.setWhoCanCall(args[0] as String)
            }

            8 -> {
                PrivacyStore.PRIVACY_STORE.clearChat(args[0] as String)
            }

            9 -> {
                PrivacyStore.PRIVACY_STORE.blockChatPeer(args[0] as String)
            }

            10 -> {
                ChatSettingsStore.withLock(ChatFlagUpdate(0, args[0] as String, args[1] as Boolean))
            }

            11 -> {
                DraririoRuntime.updateProfile(args[0] as String, (args[1] as String?).orEmpty())
            }

            12 -> {
                // The second argument may be any Number. Converting it to Double and then to Long
                // truncates toward zero, so 3.9 becomes 3 and an Int 7 stays 7.
                ChatSettingsStore.withLock(ChatNumberUpdate((args[1] as Number).toDouble().toLong(), args[0] as String))
            }

            13 -> {
                ChatSettingsStore.withLock(ChatFlagUpdate(1, args[0] as String, args[1] as Boolean))
            }

            14 -> {
                // Only 1 to 128 lowercase hex digits match: "a3f" passes, while "A3F", "a3g" or a
                // 129-digit string is rejected.
                val hexPattern = Pattern.compile("[0-9a-f]{1,128}")
                val target = args[1] as String
                // On a mismatch this branch yields null rather than Unit, and ChatSettingsStore is
                // never called.
                if (!hexPattern.matcher(target).matches()) {
                    Refusals.invalidArgument("That message is not known")
                    return null
                }
                ChatSettingsStore.withLock(StringPairAction(4, args[0] as String, target))
            }

            15 -> {
                ChatSettingsStore.updateClearedAt(args[0] as String)
            }

            16 -> {
                ChatSettingsStore.withLock(ChatFlagUpdate(3, args[0] as String, args[1] as Boolean))
            }

            17 -> {
                PrivacyStore.PRIVACY_STORE.hideChat(args[0] as String)
            }

            18 -> {
                PrivacyStore.PRIVACY_STORE.eraseChat(args[0] as String, args[1] as Boolean)
            }

            19 -> {
                // This branch returns what addContactFromLink produces instead of Unit. Cases 26
                // and 27 likewise return their callee's result.
                return AccountService.addContactFromLink(args[0] as String)
            }

            20 -> {
                TimelineNotifier.sendNotificationFor(args[0] as String)
            }

            21 -> {
                PrivacyStore.PRIVACY_STORE.setAppLockEnabled(args[0] as Boolean)
            }

            22 -> {
                PrivacyStore.PRIVACY_STORE.setReadReceiptsEnabled(args[0] as Boolean)
            }

            23 -> {
                PrivacyStore.PRIVACY_STORE.setLastSeenEnabled(args[0] as Boolean)
            }

            24 -> {
                CallSignals.sendCallSignal(args[0] as String, args[1] as String)
            }

            25 -> {
                CallSignals.sendRing(args[0] as String, args[1] as String)
            }

            26 -> {
                return CallSignals.recentIncomingSignals(args[0] as String)
            }

            27 -> {
                return AccountService.searchUsers(args[0] as String)
            }

            28 -> {
                ChatController.leaveChat(args[0] as String)
            }

            else -> {
                // Every x outside 0 to 28 lands here, so an unexpected selector still calls
                // refreshProfilePhoto with the first argument rather than failing.
                DraririoRuntime.refreshProfilePhoto(args[0] as String)
            }
        }
        // All branches that do not return early end here, so they yield Unit whatever their callee
        // returned.
        return Unit
    }
}
