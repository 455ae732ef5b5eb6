/*
 * Carries out group actions for the current account: creating groups, editing the name and
 * description, changing the photo, adding or removing members, handing off the admin role, leaving
 * and disbanding. Most public methods read the account from the runtime, check their input locally
 * and show a toast for any rejection. Changes go through MarmotPushManager submit calls, made one
 * after another in a fixed order. A trailing channel marker in the description is what makes a
 * group a channel. Read paths assemble plain maps of member and group data, with photos as Base64
 * strings cached on disk by image hash.
 */
package unnamed

import android.util.Base64
import android.util.Log
import dev.ipf.marmotkit.ChatListRowFfi
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Creates groups and manages their members, details and photos. */
object GroupManager {

    /** Sets a new group photo after it has passed the client-side checks. */
    suspend fun setGroupPhoto(groupId: String, imageBase64: String) {
        // Invalid Base64 makes the decoder throw, and that exception reaches the caller.
        val bytes = Base64.decode(imageBase64, Base64.NO_WRAP)
        // The photo must decode to between 1 and 1,048,576 bytes (1 MiB). Empty data is rejected
        // with the same toast.
        if (bytes.size !in 1..1_048_576) {
            toast("That photo is too large")
            return
        }
        val account = DraririoRuntime.getSession()
        // A failed upload only returns false from uploadPhotoBytes. Here it becomes an
        // IllegalStateException thrown by error().
        if (!uploadPhotoBytes(account, groupId, bytes)) {
            error("The group photo could not be uploaded")
        }
    }

    /**
     * Creates a group with the given people, then sets its photo when one was
     * given.
     *
     * [isChannel] makes the group a broadcast channel.
     *
     * Returns the chat id and whether the photo was saved (always true when no
     * photo was given).
     */
    suspend fun createGroup(
        title: String,
        memberIds: List<String>,
        groupPhotoBase64: String?,
        isChannel: Boolean,
    ): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        // The name is checked after trimming. So "  Team  " becomes "Team", and a name of only
        // spaces counts as empty.
        val clean = title.trim()
        if (clean.isEmpty() || clean.length > 64) {
            toast(
                if (clean.isEmpty()) "Please give the group a name"
                else "Group names can be up to 64 characters",
            )
            // Input problems return a null chatId after a toast instead of throwing. Only a failed
            // create throws.
            return mapOf("chatId" to null, "isPhotoSaved" to false)
        }
        // Ids are trimmed, blanks and your own id are dropped, and duplicates are removed. ["a", "
        // a ", ""] becomes ["a"].
        val members = memberIds.map { it.trim() }.filter { it.isNotEmpty() && it != account.accountIdHex }.distinct()
        if (members.isEmpty()) {
            toast("Choose at least one person for the group")
            return mapOf("chatId" to null, "isPhotoSaved" to false)
        }
        // The list leaves you out, so 199 others plus you reaches the 200 limit, and 200 others is
        // rejected.
        if (members.size >= MAX_GROUP_SIZE) {
            toast("Groups can have up to $MAX_GROUP_SIZE people")
            return mapOf("chatId" to null, "isPhotoSaved" to false)
        }
        val photoBytes: ByteArray?
        if (groupPhotoBase64 != null) {
            // The photo is checked before the group exists, so a bad photo never leaves a group
            // without one.
            photoBytes = Base64.decode(groupPhotoBase64, Base64.NO_WRAP)
            if (photoBytes.size !in 1..1_048_576) {
                toast("That photo is too large")
                return mapOf("chatId" to null, "isPhotoSaved" to false)
            }
        } else {
            photoBytes = null
        }
        // A channel is made by passing the channel marker as the initial description. Ordinary
        // groups pass an empty string.
        val groupId = MarmotPushManager.retryWithBackoff {
            account.marmot.createGroup(
                account.accountIdHex,
                clean,
                members,
                if (isChannel) "\uD83D\uDCE3 Channel" else "",
            )
        }
        if (groupId == null) {
            error("None of these people can be reached on Draririo right now")
        }
        // A failed photo upload does not undo the group. The caller gets the chatId and
        // isPhotoSaved = false.
        val isPhotoSaved = if (photoBytes == null) true else uploadPhotoBytes(account, groupId, photoBytes)
        return mapOf("chatId" to groupId, "isPhotoSaved" to isPhotoSaved)
    }

    /**
     * Everything the detail screen renders in one call, off the main thread.
     */
    suspend fun loadGroupDetails(groupId: String): Map<String, Any?> {
        val account = DraririoRuntime.getSession()
        // The chat-list row is needed both to check that the group exists and as a fallback title
        // and photo source.
        val groupChat = account.marmot.chatListRow(account.accountIdHex, groupId)
        if (groupChat == null) {
            error("This group could not be found")
        }
        val details = account.marmot.groupDetails(account.accountIdHex, groupId)
        val management = account.marmot.groupManagementState(account.accountIdHex, groupId)
        // Member actions are indexed by member id hex, so each member's permissions can be found
        // directly. A member with no entry gets false for remove, promote and demote.
        val actions = management.memberActions.associateBy { it.memberIdHex }
        val members = details.members.map { member ->
            val action = actions[member.memberIdHex]
            mapOf(
                "accountId" to member.memberIdHex,
                "name" to if (member.isSelf) "You" else resolveDisplayName(account, member.memberIdHex),
                "photoBase64" to if (!member.isSelf) ContactService.loadPhotoBase64(
                    account,
                    account.marmot.userProfile(member.memberIdHex)?.picture,
                ) else null,
                "isAdmin" to member.isAdmin,
                "isSelf" to member.isSelf,
                "canRemove" to (action?.canRemove ?: false),
                "canPromote" to (action?.canPromote ?: false),
                "canDemote" to (action?.canDemote ?: false),
            )
        }.sortedWith(
            compareBy<Map<String, Any?>>(
                { it["isSelf"] as Boolean },
                { !(it["isAdmin"] as Boolean) },
                { (it["name"] as String).lowercase() },
            ),
        )
        return mapOf(
            "id" to groupId,
            "name" to details.group.name.ifBlank { groupChat.title }.take(64),
            "description" to details.group.description.let { raw ->
                if (isChannelDescription(raw)) {
                    // The channel marker, and any whitespace around it, is removed before display,
                    // so editors see only the user's text.
                    raw.trimEnd().removeSuffix("\uD83D\uDCE3 Channel").trimEnd()
                } else raw
            }.take(255),
            "isChannel" to isChannelDescription(details.group.description),
            "photoBase64" to loadGroupPhotoBase64(account, groupChat),
            "isAdmin" to management.isSelfAdmin,
            "canInvite" to management.canInvite,
            // Offered when disbanding is on or can be turned on.
            "canDeleteForEveryone" to (management.canDisband || management.canEnableDisbanding),
            "members" to members,
        )
    }

    /** Loads a group's photo from the local cache, downloading and caching it when missing. */
    private suspend fun loadGroupPhotoBase64(
        account: AccountSession,
        groupChat: ChatListRowFfi,
    ): String? {
        val avatar = groupChat.avatar ?: return null
        // Only a valid hex hash, in lowercase, is used. It names the cache file, so a missing or
        // invalid hash means no photo.
        val hash = avatar.imageHashHex?.lowercase()?.takeIf(HexValidator::isValid)
            ?: return null
        // Once per group (again after a failure) the server is asked to keep the group's photos.
        if (photoDownloadsInFlight.add(groupChat.groupIdHex)) {
            scope.launch {
                keepGroupPhotos(groupChat.groupIdHex)
            }
        }
        // Photos are cached per account as group-photos/<hash>.jpg. A new image hash therefore
        // gets a new file, and a hit needs no network call.
        val photoDir = File(account.dataDir, "group-photos")
        photoDir.mkdirs()
        val imagePath = File(photoDir, "$hash.jpg")
        return try {
            val bytes = if (imagePath.exists()) {
                withContext(Dispatchers.IO) { imagePath.readBytes() }
            } else {
                // On a cache miss the photo is downloaded and written to the cache before being
                // returned. A failed write falls into the catch below, and the photo is not shown.
                val downloaded = account.marmot.downloadGroupBlossomImage(
                    account.accountIdHex,
                    groupChat.groupIdHex,
                ).plaintext
                withContext(Dispatchers.IO) { imagePath.writeBytes(downloaded) }
                downloaded
            }
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other failure
            // gives no photo.
            throw error
        } catch (error: Exception) {
            Log.w("DraririoGroups", "group photo could not be loaded", error)
            null
        }
    }

    suspend fun removeMember(groupId: String, memberIdHex: String) {
        val account = DraririoRuntime.getSession()
        // You cannot remove yourself this way. Leaving goes through leaveGroup, which also hands
        // off the admin role.
        if (memberIdHex == account.accountIdHex) {
            toast("Use Leave group to leave it yourself")
            return
        }
        MarmotPushManager.retryWithBackoff {
            account.marmot.removeMembers(account.accountIdHex, groupId, listOf(memberIdHex))
        }
    }

    suspend fun setAdminStatus(
        groupId: String,
        memberIdHex: String,
        isAdmin: Boolean,
    ) {
        val account = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff {
            changeAdminRole(isAdmin, account, groupId, memberIdHex)
        }
    }

    /**
     * Name rules match createGroup. The 255-character limit is checked on the description as
     * typed, before trimming and before any marker is added.
     */
    suspend fun updateGroupInfo(groupId: String, name: String, description: String) {
        val cleanName = name.trim()
        if (cleanName.isEmpty() || cleanName.length > 64) {
            toast(
                if (cleanName.isEmpty()) "Please give the group a name"
                else "Group names can be up to 64 characters",
            )
            return
        }
        if (description.length > 255) {
            toast("Descriptions can be up to 255 characters")
            return
        }
        val account = DraririoRuntime.getSession()
        // A channel keeps its marker at the end of the new description.
        val current = account.marmot.groupDetails(account.accountIdHex, groupId).group.description
        // The marker is added after a blank line. "Hi " becomes "Hi", a blank line, then the
        // marker. An empty description keeps only the marker.
        val safeDescription = if (isChannelDescription(current)) {
            listOf(description.trim(), "\uD83D\uDCE3 Channel")
                .filter(String::isNotEmpty)
                .joinToString("\n\n")
        } else description.trim()
        MarmotPushManager.retryWithBackoff {
            account.marmot.updateGroupProfile(account.accountIdHex, groupId, cleanName, safeDescription)
        }
    }

    /**
     * Leaves a group. An administrator gives up the role first; when you are
     * the only one, the first other member is made administrator before that.
     * Does nothing when no one else is in the group.
     */
    suspend fun leaveGroup(account: AccountSession, groupId: String) {
        // Local member entries are left out, so others holds everyone else. An empty list means
        // you are alone, and nothing is submitted.
        val others = account.marmot.groupMembers(account.accountIdHex, groupId)
            .filterNot { it.local }
        if (others.isEmpty()) return
        val details = account.marmot.groupDetails(account.accountIdHex, groupId)
        // Admin status is read from the group's admin list, not from management state.
        val iAmAdmin = account.accountIdHex in details.group.admins
        val otherAdmins = details.group.admins.filterNot { it == account.accountIdHex }
        if (iAmAdmin) {
            if (otherAdmins.isEmpty()) {
                // The promotion happens before you step down, so the group always keeps at least
                // one admin.
                others.firstOrNull()?.let { successor ->
                    MarmotPushManager.retryWithBackoff {
                        account.marmot.promoteAdmin(account.accountIdHex, groupId, successor.memberIdHex)
                    }
                }
            }
            // You step down before leaving, so you are no longer an admin when the leave goes
            // through.
            MarmotPushManager.retryWithBackoff {
                account.marmot.selfDemoteAdmin(account.accountIdHex, groupId)
            }
        }
        MarmotPushManager.retryWithBackoff {
            account.marmot.leaveGroup(account.accountIdHex, groupId)
        }
    }

    /** Most people a group can hold. */
    private const val MAX_GROUP_SIZE = 200

    /** Adds people to an existing group, within the group's size limit. */
    suspend fun addMembers(groupId: String, memberIds: List<String>) {
        val account = DraririoRuntime.getSession()
        // Cleaned the same way as in createGroup. Duplicates and your own id would otherwise
        // inflate the size check.
        val additions = memberIds.map { it.trim() }
            .filter { it.isNotEmpty() && it != account.accountIdHex }
            .distinct()
        if (additions.isEmpty()) {
            toast("Choose at least one person to add")
            return
        }
        val current = getMemberCount(account, groupId)
        // The total counts existing records plus new ids. With 195 current and 6 new, 201 > 200 is
        // rejected. Ids already in the group still count toward the total.
        if (current + additions.size > MAX_GROUP_SIZE) {
            toast("Groups can have up to $MAX_GROUP_SIZE people")
            return
        }
        MarmotPushManager.retryWithBackoff {
            account.marmot.inviteMembers(account.accountIdHex, groupId, additions)
        }
    }

    /** Number of member records the group has. */
    private suspend fun getMemberCount(account: AccountSession, groupId: String): Int =
        account.marmot.groupMembers(account.accountIdHex, groupId).size

    /**
     * Deletes a group for everyone who was in it.
     *
     * Disbanding is turned on first when it is off; after the group is
     * disbanded and its members removed, the chat is deleted locally.
     */
    suspend fun disbandGroup(groupId: String) {
        val account = DraririoRuntime.getSession()
        // Disbanding has to be enabled before the group can be disbanded, so state is read first
        // to skip a needless enable.
        val management = account.marmot.groupManagementState(account.accountIdHex, groupId)
        if (!management.disbandingEnabled) {
            MarmotPushManager.retryWithBackoff {
                account.marmot.enableGroupDisbanding(account.accountIdHex, groupId)
            }
        }
        // The steps run in order: disband, then remove all members, then delete the chat. Each
        // submit is made only after the previous one returns.
        MarmotPushManager.retryWithBackoff {
            account.marmot.disbandGroup(account.accountIdHex, groupId)
        }
        MarmotPushManager.retryWithBackoff {
            account.marmot.removeMembers(
                account.accountIdHex,
                groupId,
                account.marmot.groupMembers(account.accountIdHex, groupId).filterNot { it.local }.map { it.memberIdHex },
            )
        }
        withContext(Dispatchers.IO) {
            // Deleting the local chat is a local call, so it runs directly on the IO dispatcher,
            // not through submit.
            account.marmot.deleteGroupLocal(account.accountIdHex, groupId)
        }
    }

    /** Sets a group's photo; false when that failed. */
    suspend fun uploadPhotoBytes(
        account: AccountSession,
        groupId: String,
        bytes: ByteArray,
    ): Boolean {
        // true only when submit returned without an exception. Cancellation is still rethrown.
        return try {
            MarmotPushManager.retryWithBackoff {
                account.marmot.updateGroupImage(account.accountIdHex, groupId, bytes, "image/jpeg")
            }
            true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("DraririoGroups", "group photo could not be added", error)
            false
        }
    }

    /**
     * Returns name and avatar per id, keyed by account id. Your own id and duplicates are skipped,
     * and keys keep the first-seen order.
     */
    suspend fun buildMemberProfiles(
        account: AccountSession,
        memberIds: ArrayList<String>,
    ): Map<String, Map<String, Any?>> {
        return memberIds
            .filter { it != account.accountIdHex }
            .distinct()
            .associateWith { accountId ->
                mapOf(
                    "name" to resolveDisplayName(account, accountId),
                    "photoBase64" to ContactService.loadPhotoBase64(
                        account,
                        account.marmot.userProfile(accountId)?.picture,
                    ),
                )
            }
    }

    /**
     * A thread-safe set of the groups whose photos the server was asked to keep, shared by all
     * calls to loadGroupPhotoBase64.
     */
    internal val photoDownloadsInFlight = ConcurrentHashMap.newKeySet<String>()
    /**
     * Background coroutine scope on the IO dispatcher. SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A channel is a group whose description, ignoring trailing whitespace,
     * ends with the channel marker.
     */
    fun isChannelDescription(description: String): Boolean =
        description.trimEnd().endsWith("\uD83D\uDCE3 Channel")

    /**
     * The fallback order is display name, then profile name, then the default pseudonym, using the
     * first that is not blank. The result is capped at 64 characters.
     */
    fun resolveDisplayName(account: AccountSession, accountId: String): String {
        val profile = account.marmot.userProfile(accountId)
        return (profile?.displayName?.takeIf { it.isNotBlank() }
            ?: profile?.name?.takeIf { it.isNotBlank() }
            ?: account.marmot.defaultProfilePseudonym(accountId))
            .take(64)
    }
}
