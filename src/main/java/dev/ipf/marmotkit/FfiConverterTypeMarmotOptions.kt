/*
 * Serializes MarmotOptions as nine fields in a fixed order, most of them optional settings, ending
 * with the nested MarmotDeploymentFfi record encoded inline by its own converter. read,
 * allocationSize and write must list the fields identically, since the stream carries no field
 * names and each converter consumes exactly its own bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMarmotOptions: FfiConverterRustBuffer<MarmotOptions> {
    /**
     * disablePublicAvatarAcquisition is the only plain flag, and deployment, read last, is
     * required rather than optional.
     */
    override fun read(buf: ByteBuffer) = MarmotOptions(
        relayPolicy = FfiConverterOptionalTypeRelayPolicyFfi.read(buf),
        cursorPersistence = FfiConverterOptionalTypeCursorPersistenceFfi.read(buf),
        clientName = FfiConverterOptionalString.read(buf),
        devicePlatform = FfiConverterOptionalString.read(buf),
        secretStore = FfiConverterOptionalTypeSecretStore.read(buf),
        attachmentAcquisitionMode = FfiConverterOptionalTypeAttachmentAcquisitionModeFfi.read(buf),
        disablePublicAvatarAcquisition = FfiConverterBoolean.read(buf),
        moderationReportConfig = FfiConverterOptionalTypeModerationReportConfigFfi.read(buf),
        deployment = FfiConverterTypeMarmotDeploymentFfi.read(buf),
    )

    /**
     * The deployment term adds that record's whole size, which is itself a sum over its nine
     * fields.
     */
    override fun allocationSize(value: MarmotOptions) = (
            FfiConverterOptionalTypeRelayPolicyFfi.allocationSize(value.relayPolicy) +
            FfiConverterOptionalTypeCursorPersistenceFfi.allocationSize(value.cursorPersistence) +
            FfiConverterOptionalString.allocationSize(value.clientName) +
            FfiConverterOptionalString.allocationSize(value.devicePlatform) +
            FfiConverterOptionalTypeSecretStore.allocationSize(value.secretStore) +
            FfiConverterOptionalTypeAttachmentAcquisitionModeFfi.allocationSize(value.attachmentAcquisitionMode) +
            FfiConverterBoolean.allocationSize(value.disablePublicAvatarAcquisition) +
            FfiConverterOptionalTypeModerationReportConfigFfi.allocationSize(value.moderationReportConfig) +
            FfiConverterTypeMarmotDeploymentFfi.allocationSize(value.deployment)
    )

    override fun write(value: MarmotOptions, buf: ByteBuffer) {
        FfiConverterOptionalTypeRelayPolicyFfi.write(value.relayPolicy, buf)
        FfiConverterOptionalTypeCursorPersistenceFfi.write(value.cursorPersistence, buf)
        FfiConverterOptionalString.write(value.clientName, buf)
        FfiConverterOptionalString.write(value.devicePlatform, buf)
        FfiConverterOptionalTypeSecretStore.write(value.secretStore, buf)
        FfiConverterOptionalTypeAttachmentAcquisitionModeFfi.write(value.attachmentAcquisitionMode, buf)
        // The Boolean goes through FfiConverterBoolean, so its width comes from that converter and
        // matches its allocationSize term above.
        FfiConverterBoolean.write(value.disablePublicAvatarAcquisition, buf)
        FfiConverterOptionalTypeModerationReportConfigFfi.write(value.moderationReportConfig, buf)
        // Writing deployment last keeps it at the end of the buffer, where read expects it.
        FfiConverterTypeMarmotDeploymentFfi.write(value.deployment, buf)
    }
}
