/*
 * Combines unrelated roles in one class, chosen by the kind field: per-account privacy rules for
 * chats and calls, file helpers, subtitle parser selection by MIME type, message schema lookup,
 * and conversion of Kotlin values for JavaScript. Privacy methods fetch the current session, read
 * the account's Properties through getProperties on the IO dispatcher, and change them only
 * through updateProperties with an edit object. Chat, block and hide actions go through
 * AccountQueue.submit. resolveChatVisibility is the central rule that isChatVisible, canCallUser
 * and the request queue depend on, and resolveOtherMember supplies the peer it judges.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.google.mlkit.vision.barcode.internal.zzh
import dev.ipf.marmotkit.ChatConversationKindFfi
import dev.ipf.marmotkit.ChatListRowFfi
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.Properties
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyStore : ByteStreamConverter, ListValueFactory, ModelHandler, MessageInfoSource,
    ValueConverter, AvailabilityCheck, CueParserFactory {

    /**
     * Set by every constructor and read only by toString here. The companion holds shared
     * instances with kinds 1, 2, 3, 5, 6, 7 and 8.
     */
    @JvmField
    val kind: Int

    /**
     * With an empty set this yields kind 0. With any element, it throws whatever
     * CastFailures.forElement builds from the iterator, so only empty sets construct.
     */
    constructor(set: Set<*>) {
        kind = 0
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw CastFailures.forElement(iterator)
        }
    }

    /**
     * Ignores all three arguments and always sets kind to 23.
     */
    constructor(source: zzh, first: Int, second: Int) {
        kind = 23
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Blocks the peer first if asked, then writes the identifier through updateProperties with
     * edit kind 4, and only then tries to erase. The properties write persists even when erasing
     * fails.
     */
    suspend fun eraseChat(chatIdentifier: String, blockSender: Boolean) {
        val pn = DraririoRuntime.getSession()
        val chat = pn.marmot.chatListRow(pn.accountIdHex, chatIdentifier)
        // A missing chat row leaves the peer null, so no block happens even if blockSender is
        // true.
        val otherAccountId = if (chat == null) null else PRIVACY_STORE.resolveOtherMember(pn, chat)
        if (blockSender && otherAccountId != null) {
            blockUser(otherAccountId)
        }
        updateProperties(pn, FilterFunction(chatIdentifier, 4))
        // The two submits run in sequence. If erase throws, eraseHistory is skipped, but the
        // failure is only logged.
        try {
            MarmotPushManager.retryWithBackoff { ChatActions.erase(pn, chatIdentifier) }
            MarmotPushManager.retryWithBackoff { ChatActions.eraseHistory(pn, chatIdentifier) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(
                "ChatAppPrivacy",
                "could not fully erase the declined request, keeping it hidden", e
            )
        }
        // Runs whether or not the erase succeeded.
        withContext(Dispatchers.IO) { ChatActions.afterErase(pn, chatIdentifier) }
    }

    suspend fun hideChat(chatIdentifier: String) {
        val pn = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff { ChatActions.hide(pn, chatIdentifier) }
    }

    suspend fun clearChat(chatIdentifier: String) {
        val pn = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff { ChatActions.clearChat(pn, chatIdentifier) }
    }

    /**
     * Checks run in a fixed order, and the first match wins. Example: a direct chat pending
     * confirmation, with whoCanMessage at "contacts" and a peer absent from the contact ids, falls
     * through to REQUESTS. The same chat with "everyone" gives CHATS.
     */
    suspend fun resolveChatVisibility(
        pn: AccountSession,
        chat: ChatListRowFfi,
    ): ChatVisibility {
        // A locally declined request stays hidden.
        if (getProperties(pn).getProperty("declined." + chat.groupIdHex) != null) {
            return ChatVisibility.HIDDEN
        }
        // Chats with no resolvable peer, such as confirmed groups, are never hidden by blocking or
        // the message setting.
        val otherAccountId = resolveOtherMember(pn, chat) ?: return ChatVisibility.CHATS

        if (pn.marmot.isUserBlocked(pn.accountIdHex, otherAccountId)) return ChatVisibility.HIDDEN
        // Confirmed chats skip the whoCanMessage and contact checks entirely.
        if (!chat.pendingConfirmation) return ChatVisibility.CHATS
        if (getWhoCanMessage(pn) == "everyone") return ChatVisibility.CHATS

        val isContact = ContactService.loadContactIds(pn).contains(otherAccountId)
        return if (isContact) ChatVisibility.CHATS else ChatVisibility.REQUESTS
    }

    /**
     * Returns false when there is no chat row for threadId.
     */
    suspend fun canCallUser(pn: AccountSession, threadId: String, otherAccountId: String): Boolean {
        val chat = pn.marmot.chatListRow(pn.accountIdHex, threadId) ?: return false
        // Only direct chats can be called.
        if (chat.conversationKind != ChatConversationKindFfi.DIRECT) return false
        // A request the user is still keeping out, or someone they have blocked, cannot be called.
        if (resolveChatVisibility(pn, chat) == ChatVisibility.HIDDEN) return false
        // Checked again because the caller's otherAccountId need not be the member
        // resolveOtherMember picks inside resolveChatVisibility.
        if (pn.marmot.isUserBlocked(pn.accountIdHex, otherAccountId)) return false

        return isWhoCanCallAllowed(pn, chat, otherAccountId)
    }

    private suspend fun isWhoCanCallAllowed(
        pn: AccountSession,
        chat: ChatListRowFfi,
        otherAccountId: String,
    ): Boolean {
        // A missing value, or one outside CALL_VALUES, falls back to "contacts".
        val raw = getProperties(pn).getProperty("whoCanCall")
            ?.takeIf { it in WhoCanValues.CALL_VALUES } ?: "contacts"
        if (raw == "everyone") return true
        // Any allowed value other than "everyone" and "contacts" denies every call.
        if (raw != "contacts") return false
        // Under "contacts", a confirmed chat may call regardless of contact status. Only pending
        // chats need the peer in the contact ids.
        if (!chat.pendingConfirmation) return true

        return otherAccountId in ContactService.loadContactIds(pn)
    }

    /**
     * Same fallback rule as whoCanCall: an absent or unknown stored value reads as "contacts".
     */
    suspend fun getWhoCanMessage(pn: AccountSession): String {
        val props = getProperties(pn)
        return props.getProperty("whoCanMessage")
            ?.takeIf { it in WhoCanValues.MESSAGE_VALUES } ?: "contacts"
    }

    /**
     * Rejects values outside MESSAGE_VALUES before touching storage, so stored values stay within
     * the allowed set.
     */
    suspend fun setWhoCanMessage(value: String) {
        if (value !in WhoCanValues.MESSAGE_VALUES) {
            Refusals.invalidArgument("That is not one of the choices")
            return
        }
        val pn = DraririoRuntime.getSession()
        updateProperties(pn, FilterFunction(value, 3))
    }

    suspend fun setWhoCanCall(value: String) {
        if (value !in WhoCanValues.CALL_VALUES) {
            Refusals.invalidArgument("That is not one of the choices")
            return
        }
        val pn = DraririoRuntime.getSession()
        updateProperties(pn, FilterFunction(value, 5))
    }

    /**
     * A missing key counts as enabled; only the exact string "off" disables it.
     */
    suspend fun isReadReceiptsEnabled(pn: AccountSession): Boolean {
        val props = getProperties(pn)
        // Receipts are on unless explicitly turned off.
        return props.getProperty("readReceipts") != "off"
    }

    suspend fun isLastSeenEnabled(pn: AccountSession): Boolean {
        val props = getProperties(pn)
        // Last seen is shared unless explicitly turned off.
        return props.getProperty("lastSeen") != "off"
    }

    /**
     * Returns one map for the settings screen. whoCanCall repeats the fallback used by
     * isWhoCanCallAllowed, and appLock is true only for the exact string "on".
     */
    suspend fun getPrivacySettings(): Serializable {
        val pn = DraririoRuntime.getSession()
        val props = getProperties(pn)
        val whoCanMessage = getWhoCanMessage(pn)
        val whoCanCall = props.getProperty("whoCanCall")
            ?.takeIf { it in WhoCanValues.CALL_VALUES } ?: "contacts"
        val readReceipts = isReadReceiptsEnabled(pn)
        val lastSeen = isLastSeenEnabled(pn)
        val appLock = props.getProperty("appLock") == "on"
        // Builds one map per blocked user, with accountId, display name and photo. The photo is
        // loaded from the profile picture, which may be null.
        val blocked = pn.marmot.getBlockedUsers(pn.accountIdHex).map { user ->
            val accountId = user.publicKey
            val name = GroupManager.resolveDisplayName(pn, accountId)
            val picture = pn.marmot.userProfile(accountId)?.picture
            mapOf(
                Pair("accountId", accountId),
                Pair("name", name),
                Pair("photoBase64", ContactService.loadPhotoBase64(pn, picture)),
            )
        }
        return mapOf(
            Pair("whoCanMessage", whoCanMessage),
            Pair("whoCanCall", whoCanCall),
            Pair("readReceipts", readReceipts),
            Pair("lastSeen", lastSeen),
            Pair("appLock", appLock),
            Pair("blocked", blocked),
        ) as Serializable
    }

    /** Whether the conversation belongs in the settled list rather than the request queue. */
    suspend fun isChatVisible(
        threadId: String,
        creatorAccountIdHex: String,
    ): Boolean {
        // With no session, getSession's failure is caught and every conversation counts as
        // visible.
        val pn = runCatching { DraririoRuntime.getSession() }.getOrNull() ?: return true

        // Checks the creator before the chat row exists, so a blocked creator hides even unknown
        // threads.
        if (pn.marmot.isUserBlocked(pn.accountIdHex, creatorAccountIdHex)) return false
        val chat = pn.marmot.chatListRow(pn.accountIdHex, threadId) ?: return true
        // Only CHATS counts as visible, so both REQUESTS and HIDDEN give false.
        return resolveChatVisibility(pn, chat) == ChatVisibility.CHATS
    }

    suspend fun isAppLockEnabled(): Boolean {
        val pn = DraririoRuntime.getSession()
        val props = getProperties(pn)
        return props.getProperty("appLock") == "on"
    }

    suspend fun setAppLockEnabled(enabled: Boolean) {
        val pn = DraririoRuntime.getSession()
        updateProperties(pn, FlagSettingEdit(1, enabled))
    }

    suspend fun setLastSeenEnabled(enabled: Boolean) {
        val pn = DraririoRuntime.getSession()
        updateProperties(pn, FlagSettingEdit(2, enabled))
    }

    suspend fun setReadReceiptsEnabled(enabled: Boolean) {
        val pn = DraririoRuntime.getSession()
        updateProperties(pn, FlagSettingEdit(0, enabled))
    }

    suspend fun blockUser(accountIdHex: String) {
        val pn = DraririoRuntime.getSession()
        // Blocking one's own account is refused and nothing is queued.
        if (accountIdHex == pn.accountIdHex) {
            Refusals.invalidArgument("You cannot block yourself")
            return
        }
        MarmotPushManager.retryWithBackoff { ChatActions.block(pn, accountIdHex) }
    }

    suspend fun blockChatPeer(chatIdentifier: String) {
        val pn = DraririoRuntime.getSession()
        val chat = pn.marmot.chatListRow(pn.accountIdHex, chatIdentifier)
        // Each failure is reported through IllegalStateHelper.p, and blockUser is not reached.
        if (chat == null) {
            IllegalStateHelper.p("This chat could not be found")
            return
        }
        val otherAccountId = resolveOtherMember(pn, chat)
        if (otherAccountId == null) {
            IllegalStateHelper.p("There is no one to block in this chat")
            return
        }
        blockUser(otherAccountId)
    }

    // Null for a group that is not awaiting confirmation.
    suspend fun resolveOtherMember(
        pn: AccountSession,
        chat: ChatListRowFfi,
    ): String? =
        if (chat.conversationKind == ChatConversationKindFfi.DIRECT) {
            // For a direct chat, the first member whose local flag is false. Null if every member
            // is local.
            pn.marmot.groupMembers(pn.accountIdHex, chat.groupIdHex)
                .firstOrNull { !it.local }?.memberIdHex
        } else if (chat.pendingConfirmation) {
            // For a pending invitation, the member who sent the welcome.
            pn.marmot.groupDetails(pn.accountIdHex, chat.groupIdHex).group.welcomerAccountIdHex
        } else {
            null
        }

    override fun convert(value: Any?): Any? {
        // The cast requires null or a ByteArray. Null returns null.
        val bytes = value as ByteArray?
        if (bytes != null) {
            return FollyDynamicExtensionConverter.put(bytes)
        }
        return null
    }

    /**
     * Pairs with convert below: byte arrays become ByteArrayInputStream, matching the declared
     * InputStream data class.
     */
    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Must list the same MIME types as createParser and cueReplacementBehavior. A type added in
     * one place but not the others gives support without a parser, or the reverse.
     */
    override fun supportsFormat(format: MediaFormat): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt"
            || mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip"
            || mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs"
            || mimeType == "application/vobsub" || mimeType == "application/dvbsubs"
            || mimeType == "application/ttml+xml"
    }

    /**
     * Accepts every model and option set without inspection.
     */
    override fun handles(model: LoadModel, options: LoadOptions): Boolean = true

    override fun isAvailable(): Boolean = true

    /**
     * Fails on any value that is not a List.
     */
    override fun fromList(value: Any?): JsListValue = JsListValues.wrap(value as List<*>)

    /**
     * Only ProtoMessageBase subclasses are asked for schema info, through their default instance. Any
     * exception goes to RuntimeFailures.raise with the class name.
     */
    override fun messageInfoFor(messageClass: Class<*>): RawMessageInfo? {
        if (ProtoMessageBase::class.java.isAssignableFrom(messageClass)) {
            try {
                return ProtoMessageBase.defaultInstanceOf(messageClass.asSubclass(ProtoMessageBase::class.java))
                    .handleMethod(3, null) as RawMessageInfo
            } catch (e: Exception) {
                RuntimeFailures.raise("Unable to get message info for " + messageClass.name, e)
                return null
            }
        }
        // Other classes are logged and get null.
        Refusals.invalidArgument("Unsupported message type: " + messageClass.name)
        return null
    }

    override fun getReturnType(): ReturnKind = ReturnKind.STRING

    override fun convert(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    override fun isSupported(messageClass: Class<*>): Boolean =
        ProtoMessageBase::class.java.isAssignableFrom(messageClass)

    /**
     * Both VobSub and PGS use ImageCueParser, but through different constructors. A null MIME type
     * skips the when and reaches the log line.
     */
    override fun createParser(format: MediaFormat): CueParser? {
        val mimeType = format.sampleMimeType
        val initializationData = format.initializationData
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs" -> return DvbCueParser(initializationData)
                "application/pgs" -> return ImageCueParser(4)
                "application/x-mp4-vtt" -> return Mp4WebvttCueParser()
                "text/vtt" -> return WebvttCueParser(20)
                "application/x-quicktime-tx3g" -> return Tx3gCueParser(initializationData)
                "text/x-ssa" -> return SsaCueParser(initializationData)
                "application/vobsub" -> return ImageCueParser(initializationData)
                "application/x-subrip" -> return SubripCueParser()
                "application/ttml+xml" -> return TtmlCueParser()
            }
        }
        Refusals.invalidArgument(Texts.concat("Unsupported MIME type: ", mimeType))
        return null
    }

    /**
     * Returns 2 for dvbsubs, pgs, mp4-vtt, tx3g and vobsub. Returns 1 for vtt, ssa, subrip and
     * ttml. Null or unlisted types log and return 0.
     */
    override fun cueReplacementBehavior(format: MediaFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa" -> return 1
                "application/vobsub" -> return 2
                "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        Refusals.invalidArgument(Texts.concat("Unsupported MIME type: ", mimeType))
        return 0
    }

    /**
     * Deletes the target first because File.renameTo may fail when the destination exists. A false
     * return becomes an IOException.
     */
    fun rename(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    fun delete(file: File) {
        // A failed delete counts only if the file still exists, so deleting a missing file is not
        // an error.
        if (!file.delete() && file.exists()) {
            IoFailures.raise(Messages.withPrefix(file, "failed to delete "))
        }
    }

    /**
     * Depth-first: a subdirectory is emptied before its own delete is attempted, since File.delete
     * removes only empty directories.
     */
    fun deleteContents(directory: File) {
        // listFiles returns null when the path is not a directory or cannot be read, which reaches
        // the raise below.
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    deleteContents(file)
                }
                if (!file.delete()) {
                    IoFailures.raise(Messages.withPrefix(file, "failed to delete "))
                    break
                }
            }
            return
        }
        IoFailures.raise(Messages.withPrefix(directory, "not a readable directory: "))
    }

    fun exists(file: File): Boolean = file.exists()

    /**
     * Only kind 2, the FILE_SYSTEM instance, has a custom name.
     */
    override fun toString(): String =
        when (kind) {
            2 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }

    companion object {
        @JvmField
        val KIND_1 = PrivacyStore(1)

        @JvmField
        val FILE_SYSTEM = PrivacyStore(2)

        @JvmField
        val KIND_3 = PrivacyStore(3)

        /**
         * The shared instance eraseChat uses to resolve the other member.
         */
        @JvmField
        val PRIVACY_STORE = PrivacyStore(5)

        @JvmField
        val KIND_6 = PrivacyStore(6)

        @JvmField
        val KIND_7 = PrivacyStore(7)

        @JvmField
        val KIND_8 = PrivacyStore(8)

        @JvmStatic
        suspend fun updateProperties(pn: AccountSession, transform: Function1<*, *>) {
            withContext(Dispatchers.IO) { PrivacySettingsStorage.update(pn, transform) }
        }

        @JvmStatic
        suspend fun getProperties(pn: AccountSession): Properties =
            withContext(Dispatchers.IO) { PrivacySettingsStorage.read(pn) }

        // Keeps at most the first 30 characters of the URI.
        @JvmStatic
        fun abbreviate(uri: Uri): String {
            // Example: a 45-character URI gives its first 30 characters plus "...", 33 in all. A
            // 30-character one is returned whole.
            val text = uri.toString()
            return if (text.length > 30) text.substring(0, 30) + "..." else text
        }

        // Without bit 4 in the flags, maps and collections are converted without the options.
        @JvmStatic
        fun toJsWithFlags(flags: Int, value: Any?): Any? {
            val options = ConversionOptions.DEFAULT
            val untyped = (flags and 4) == 0
            if (value == null || value is Unit) {
                return null
            }
            if (value is Bundle) {
                return JsConversions.bundleToJs(value, options)
            }
            if (value is Array<*>) {
                return JsConversions.arrayToJs(value, options)
            }
            // Unlike toJs, primitive arrays are returned unchanged rather than copied into a
            // WritableArray.
            if (value is IntArray || value is FloatArray || value is DoubleArray || value is BooleanArray) {
                return value
            }
            if (value is LongArray) {
                return value
            }
            if (value is ByteArray) {
                return FollyDynamicExtensionConverter.put(value)
            }
            if (value is Map<*, *>) {
                if (untyped) {
                    return JsConversions.mapToJsUntyped(value)
                }
                return JsConversions.mapToJs(value, options)
            }
            if (value is Enum<*>) {
                return JsConversions.enumToJs(value)
            }
            if (value is Record) {
                return JsConversions.recordToJs(value, options)
            }
            if (value is URI) {
                return value.toString()
            }
            if (value is URL) {
                return value.toString()
            }
            if (value is Uri) {
                return value.toString()
            }
            if (value is File) {
                return value.absolutePath
            }
            if (value is Pair<*, *>) {
                return JsConversions.pairToJs(value, options)
            }
            // Longs become doubles, so values above 2^53 lose precision. For example,
            // 9007199254740993 becomes 9007199254740992.0.
            if (value is Long) {
                return value.toDouble()
            }
            if (value is WrappedValue) {
                return WrappedValue.toJs(value.raw)
            }
            if (value is JsSerializable) {
                return value.serialize()
            }
            if (value is Collection<*>) {
                if (untyped) {
                    return JsConversions.collectionToJsUntyped(value)
                }
                return JsConversions.collectionToJs(value, options)
            }
            // Anything unmatched, such as strings or boxed numbers, passes through as is.
            return value
        }

        @JvmStatic
        fun toJs(value: Any?, options: ConversionOptions): Any? {
            if (value == null || value is Unit) {
                return null
            }
            if (value is Bundle) {
                return JsConversions.bundleToJs(value, options)
            }
            if (value is Array<*>) {
                return JsConversions.arrayToJs(value, options)
            }
            if (value is IntArray) {
                val array: WritableArray = Arguments.createArray()
                for (item in value) {
                    array.pushInt(item)
                }
                return array
            }
            if (value is LongArray) {
                val array: WritableArray = Arguments.createArray()
                for (item in value) {
                    // LongArray elements are pushed as longs here, while a single Long value below
                    // becomes a double.
                    array.pushLong(item)
                }
                return array
            }
            if (value is FloatArray) {
                val array: WritableArray = Arguments.createArray()
                for (item in value) {
                    array.pushDouble(item.toDouble())
                }
                return array
            }
            if (value is DoubleArray) {
                val array: WritableArray = Arguments.createArray()
                for (item in value) {
                    array.pushDouble(item)
                }
                return array
            }
            if (value is BooleanArray) {
                val array: WritableArray = Arguments.createArray()
                for (item in value) {
                    array.pushBoolean(item)
                }
                return array
            }
            if (value is ByteArray) {
                return FollyDynamicExtensionConverter.put(value)
            }
            if (value is Map<*, *>) {
                return JsConversions.mapToJs(value, options)
            }
            if (value is Enum<*>) {
                return JsConversions.enumToJs(value)
            }
            if (value is Record) {
                return JsConversions.recordToJs(value, options)
            }
            if (value is URI) {
                return value.toString()
            }
            if (value is URL) {
                return value.toString()
            }
            if (value is Uri) {
                return value.toString()
            }
            if (value is File) {
                return value.absolutePath
            }
            if (value is Pair<*, *>) {
                return JsConversions.pairToJs(value, options)
            }
            if (value is Long) {
                return value.toDouble()
            }
            if (value is WrappedValue) {
                return WrappedValue.toJs(value.raw)
            }
            if (value is JsSerializable) {
                return value.serialize()
            }
            // Collections are checked last, so a Collection that is also a Record or
            // JsSerializable takes the earlier branch.
            return if (value is Collection<*>) JsConversions.collectionToJs(value, options) else value
        }
    }
}
