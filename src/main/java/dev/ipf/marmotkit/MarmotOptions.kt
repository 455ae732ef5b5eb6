/*
 * Mutable option bundle whose only required field is deployment; every other field defaults to
 * null, or to false for disablePublicAvatarAcquisition. It implements Disposable by forwarding all
 * of its fields to Disposable.destroy in one call.
 */
package dev.ipf.marmotkit

data class MarmotOptions (
    var `relayPolicy`: RelayPolicyFfi? = null, 
    var `cursorPersistence`: CursorPersistenceFfi? = null, 
    var `clientName`: String? = null, 
    var `devicePlatform`: String? = null, 
    var `secretStore`: SecretStore? = null, 
    var `attachmentAcquisitionMode`: AttachmentAcquisitionModeFfi? = null, 
    var `disablePublicAvatarAcquisition`: Boolean = false, 
    var `moderationReportConfig`: ModerationReportConfigFfi? = null, 
    var `deployment`: MarmotDeploymentFfi
) : Disposable {
    override fun destroy() {
        // Passes all nine fields, including the plain strings and the Boolean, in declaration
        // order.
        Disposable.destroy(
            `relayPolicy`, 
            `cursorPersistence`, 
            `clientName`, 
            `devicePlatform`, 
            `secretStore`, 
            `attachmentAcquisitionMode`, 
            `disablePublicAvatarAcquisition`, 
            `moderationReportConfig`, 
            `deployment`, 
        )
    }

    companion object
}
