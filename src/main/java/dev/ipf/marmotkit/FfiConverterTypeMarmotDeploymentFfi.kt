/*
 * Serializes MarmotDeploymentFfi as its nine fields written back to back, with no tags or lengths
 * of its own, each through the converter for that field's type. read, allocationSize and write
 * walk the fields in one fixed order, so the byte stream stays decodable only while all three
 * agree.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMarmotDeploymentFfi: FfiConverterRustBuffer<MarmotDeploymentFfi> {
    /**
     * Fields are read in the order that write emits them; a relay list read in the wrong slot
     * would consume another field's bytes.
     */
    override fun read(buf: ByteBuffer) = MarmotDeploymentFfi(
        recoveryOperatedRelays = FfiConverterSequenceString.read(buf),
        discoveryIndexerRelays = FfiConverterSequenceString.read(buf),
        newGroupMediaEndpoints = FfiConverterSequenceString.read(buf),
        groupImageEndpoint = FfiConverterOptionalString.read(buf),
        profileImageEndpoint = FfiConverterOptionalString.read(buf),
        openRanking = FfiConverterOptionalTypeOpenRankingProviderFfi.read(buf),
        moderationLabelNamespace = FfiConverterOptionalString.read(buf),
        keychainService = FfiConverterString.read(buf),
        relayEventLimits = FfiConverterSequenceTypeRelayEventLimitFfi.read(buf),
    )

    /**
     * The size is the sum of the nine field sizes, with no extra header bytes for the record
     * itself.
     */
    override fun allocationSize(value: MarmotDeploymentFfi) = (
            FfiConverterSequenceString.allocationSize(value.recoveryOperatedRelays) +
            FfiConverterSequenceString.allocationSize(value.discoveryIndexerRelays) +
            FfiConverterSequenceString.allocationSize(value.newGroupMediaEndpoints) +
            FfiConverterOptionalString.allocationSize(value.groupImageEndpoint) +
            FfiConverterOptionalString.allocationSize(value.profileImageEndpoint) +
            FfiConverterOptionalTypeOpenRankingProviderFfi.allocationSize(value.openRanking) +
            FfiConverterOptionalString.allocationSize(value.moderationLabelNamespace) +
            FfiConverterString.allocationSize(value.keychainService) +
            FfiConverterSequenceTypeRelayEventLimitFfi.allocationSize(value.relayEventLimits)
    )

    override fun write(value: MarmotDeploymentFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.recoveryOperatedRelays, buf)
        FfiConverterSequenceString.write(value.discoveryIndexerRelays, buf)
        FfiConverterSequenceString.write(value.newGroupMediaEndpoints, buf)
        FfiConverterOptionalString.write(value.groupImageEndpoint, buf)
        FfiConverterOptionalString.write(value.profileImageEndpoint, buf)
        FfiConverterOptionalTypeOpenRankingProviderFfi.write(value.openRanking, buf)
        FfiConverterOptionalString.write(value.moderationLabelNamespace, buf)
        // keychainService is the only string written without the optional wrapper.
        FfiConverterString.write(value.keychainService, buf)
        FfiConverterSequenceTypeRelayEventLimitFfi.write(value.relayEventLimits, buf)
    }
}
