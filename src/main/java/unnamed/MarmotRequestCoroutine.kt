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
import dev.ipf.marmotkit.MediaLocatorFfi
import dev.ipf.marmotkit.MediaUploadPreparedFfi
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
    accountRef = accountIdHex,
    groupIdHex = groupIdHex,
    kind = 25050uL,
    tags = emptyList(),
    content = content
)

/**
 * accountId is passed as the pubkey, while the account id comes from the session.
 */
internal suspend fun AccountSession.uploadMediaFileRequest(
    accountId: String,
    request: MediaFileUploadRequestFfi
): MediaUploadPreparedFfi = MediaFileTransferControlFfi().use { control ->
    this.marmot.uploadMediaFiles(
        accountRef = this.accountIdHex,
        groupIdHex = accountId,
        request = request,
        control = control
    )
}

/**
 * The relay list becomes the locators of the attachment's copy, so the caller's reference itself
 * is left as it was.
 */
internal suspend fun AccountSession.downloadMediaRequest(
    accountId: String,
    attachment: MediaAttachmentReferenceFfi,
    bootstrapRelayUrls: ArrayList<String>
) = marmot.downloadMedia(
    accountRef = accountIdHex,
    groupIdHex = accountId,
    reference =
        attachment.copy(
            bootstrapRelayUrls.map { MediaLocatorFfi("url", it) }
        ),
)

internal suspend fun AccountSession.uploadMediaFilesForAccountRequest(
    accountId: String,
    request: MediaFileUploadRequestFfi
): MediaUploadPreparedFfi = MediaFileTransferControlFfi().use { control ->
    marmot.uploadMediaFiles(
        accountRef = accountIdHex,
        groupIdHex = accountId,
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
    accountRef = accountIdHex,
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
    onelineProfile: String,
    defaultRelayUrls: List<String>
) = publishUserProfile(
    accountRef = accountIdHex,
    profile =
        profile.copy(
            name = onelineProfile
        ),
    defaultRelays = defaultRelayUrls,
    bootstrapRelays = defaultRelayUrls
)

/**
 * A null mimeType falls back to image/jpeg; the image goes to the given blob server.
 */
internal suspend fun Marmot.uploadProfileImageRequest(
    accountIdHex: String,
    bytes: kotlin.ByteArray,
    mimeType: String?,
    blossomServer: String
) = uploadProfileImage(
    accountRef = accountIdHex,
    data = bytes,
    mediaType = mimeType ?: "image/jpeg",
    blossomServer = blossomServer
)
