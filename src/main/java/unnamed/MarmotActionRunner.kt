/*
 * Wraps single calls on an account's marmot client. Each call passes the account id, the contact
 * key and the caller's own key, all fixed at construction, and returns the client's result
 * untyped.
 */
package unnamed

import dev.ipf.marmotkit.PushPlatformFfi

class MarmotActionRunner(
    private val session: AccountSession,
    private val contactPublicKey: String,
    private val myPublicKey: String
) {
    suspend fun sendCall(): Any? {
        // Sends visible text with one tag list made of "draririo-call" and the caller's key, so
        // the outer list holds a single two-element array.
        return this.session.marmot.sendTaggedText(
            this.session.accountIdHex,
            this.contactPublicKey,
            "📞 Call",
            listOf(listOf("draririo-call", this.myPublicKey))
        )
    }

    suspend fun sendScreenEvent(): Any? {
        // Same custom-event call as sendLongEvent, differing only in the numeric argument; no tags
        // are attached.
        return this.session.marmot.sendCustomEvent(
            this.session.accountIdHex,
            this.contactPublicKey,
            25050uL,
            emptyList(),
            this.myPublicKey
        )
    }

    suspend fun deleteMessageAction(): Any? {
        return this.session.marmot.deleteMessage(this.session.accountIdHex, this.contactPublicKey, this.myPublicKey)
    }

    suspend fun linkDeviceAction(): Any? {
        // Both trailing flags are always true here.
        return this.session.marmot.linkDevice(this.session.accountIdHex, this.contactPublicKey, this.myPublicKey, true, true)
    }

    suspend fun removeMembersAction(): Any? {
        // The one-element list means only myPublicKey is removed.
        return this.session.marmot.removeMembers(
            this.session.accountIdHex,
            this.contactPublicKey,
            listOf(this.myPublicKey)
        )
    }

    suspend fun sendLongEvent(): Any? {
        return this.session.marmot.sendCustomEvent(
            this.session.accountIdHex,
            this.contactPublicKey,
            4450uL,
            emptyList(),
            this.myPublicKey
        )
    }

    suspend fun upsertPush(): Any? {
        // Registers with the FCM platform, with the session's first relay as the relay hint.
        return this.session.marmot.upsertPushRegistration(
            this.session.accountIdHex,
            PushPlatformFfi.FCM,
            this.contactPublicKey,
            this.myPublicKey,
            session.relays.first()
        )
    }
}
