/*
 * Wraps Marmot calls with fixed arguments for account sessions: custom events with set kinds,
 * media uploads and downloads, and profile publishing. Each upload helper makes a new
 * MediaFileTransferControlFfi for its call, and use closes it when the suspend call returns or
 * throws.
 */
package unnamed

import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaFileTransferControlFfi
import dev.ipf.marmotkit.MediaFileUploadRequestFfi
import dev.ipf.marmotkit.MediaUploadResultFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi

/**
 * The content is sent unchanged as kind 25050 with no tags.
 */
internal suspend fun Marmot.sendCustomEventRequest(
    accountIdHex: String,
    groupIdHex: String,
    content: String
) = sendCustomEvent(
    accountIdHex = accountIdHex,
    groupIdHex = groupIdHex,
    kind = 25050uL,
    tags = emptyList(),
    content = content
)

/**
 * accountId is passed as the pubkey, while the account id comes from the session.
 */
internal suspend fun MarmotSession.uploadMediaFileRequest(
    accountId: String,
    request: MediaFileUploadRequestFfi
): MediaUploadResultFfi = MediaFileTransferControlFfi().use { control ->
    this.marmot.uploadMediaFiles(
        accountIdHex = this.accountIdHex,
        accountPubkeyHex = accountId,
        request = request,
        control = control
    )
}

/**
 * The relay list goes positionally into the first parameter of the attachment's copy, so the
 * caller's reference itself is left as it was.
 */
internal suspend fun AccountSession.downloadMediaRequest(
    accountId: String,
    attachment: MediaAttachmentReferenceFfi,
    bootstrapRelayUrls: ArrayList<String>
) = marmot.downloadMedia(
    accountIdHex = accountIdHex,
    accountPubkeyHex = accountId,
    attachment =
        attachment.copy(
            bootstrapRelayUrls
        ),
)

internal suspend fun AccountSession.uploadMediaFilesForAccountRequest(
    accountId: String,
    request: MediaFileUploadRequestFfi
): MediaUploadResultFfi = MediaFileTransferControlFfi().use { control ->
    marmot.uploadMediaFiles(
        accountIdHex = accountIdHex,
        accountPubkeyHex = accountId,
        request =
            request,
        control = control
    )
}

/**
 * The content is only the replied message's id, sent as kind 4452 with the caller's tags.
 */
internal suspend fun AccountSession.sendReplyEventRequest(
    accountId: String,
    tags: List<List<String>>,
    reply: TimelineMessageRecordFfi
) = marmot.sendCustomEvent(
    accountIdHex = accountIdHex,
    groupIdHex = accountId,
    kind = 4452uL,
    tags = tags,
    content = reply.messageIdHex
)

/**
 * The profile's name is replaced by onelineProfile, and defaultRelayUrls serves as both the public
 * and the fallback relays.
 */
internal suspend fun Marmot.publishUserProfileRequest(
    accountIdHex: String,
    profile: UserProfileMetadataFfi,
    onelineProfile: String
) = publishUserProfile(
    accountIdHex = accountIdHex,
    profile =
        profile.copy(
            name = onelineProfile
        ),
    publicRelayUrls = defaultRelayUrls,
    fallbackRelayUrls = defaultRelayUrls
)

/**
 * A null mimeType falls back to image/jpeg, and no filename is sent.
 */
internal suspend fun Marmot.uploadProfileImageRequest(
    accountIdHex: String,
    bytes: kotlin.ByteArray,
    mimeType: String?
) = uploadProfileImage(
    accountIdHex = accountIdHex,
    bytes = bytes,
    mimeType = mimeType ?: "image/jpeg",
    filename = null
)
