/*
 * Wraps single calls on an account's marmot client. Each call passes the account id, the contact
 * key and the caller's own key, all fixed at construction, and returns the client's result
 * untyped.
 */
package unnamed

import dev.ipf.marmotkit.PushPlatformFfi

class MarmotActionRunner(
    private val session: Account,
    private val contactPublicKey: String,
    private val myPublicKey: String
) {
    suspend fun sendCall(): Any? {
        // Sends visible text with one tag list made of "draririo-call" and the caller's key, so
        // the outer list holds a single two-element array.
        return this.session.marmot.sendTaggedText(
            this.session.accountId,
            this.contactPublicKey,
            "📞 Call",
            ListFactory.listOfOne(ListFactory.listOfArray(arrayOf("draririo-call", this.myPublicKey)))
        )
    }

    suspend fun sendScreenEvent(): Any? {
        // Same custom-event call as sendLongEvent, differing only in the numeric argument; no tags
        // are attached.
        return this.session.marmot.sendCustomEvent_7hoFjp4(
            this.session.accountId,
            this.contactPublicKey,
            25050L,
            EmptyTagList.instance,
            this.myPublicKey
        )
    }

    suspend fun deleteMessageAction(): Any? {
        return this.session.marmot.deleteMessage(this.session.accountId, this.contactPublicKey, this.myPublicKey)
    }

    suspend fun linkDeviceAction(): Any? {
        // Both trailing flags are always true here.
        return this.session.marmot.linkDevice(this.session.accountId, this.contactPublicKey, this.myPublicKey, true, true)
    }

    suspend fun removeMembersAction(): Any? {
        // The one-element list means only myPublicKey is removed.
        return this.session.marmot.removeMembers(
            this.session.accountId,
            this.contactPublicKey,
            ListFactory.listOfOne(this.myPublicKey)
        )
    }

    suspend fun sendLongEvent(): Any? {
        return this.session.marmot.sendCustomEvent_7hoFjp4(
            this.session.accountId,
            this.contactPublicKey,
            4450L,
            EmptyTagList.instance,
            this.myPublicKey
        )
    }

    suspend fun upsertPush(): Any? {
        // Registers with the FCM platform, using the first stored push token, or null when the
        // account has none.
        return this.session.marmot.upsertPushRegistration(
            this.session.accountId,
            PushPlatformFfi.FCM,
            this.contactPublicKey,
            this.myPublicKey,
            ListQueries.firstOrNull(session.pushTokens) as String?
        )
    }
}
