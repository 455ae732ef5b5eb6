/*
 * Moves an AppGroupMlsStateFfi across a byte buffer: group id, protocol profile, lifecycle state,
 * epoch, member count and disbanding status. read rebuilds the record from fourteen fields taken
 * in a fixed order, and write emits them in that same order. allocationSize adds up each field's
 * encoded size so the buffer can be sized before write runs. The three methods share no state, and
 * their only contract is the shared field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppGroupMlsStateFfi: FfiConverterRustBuffer<AppGroupMlsStateFfi> {
    /**
     * Named arguments would let the constructor take fields in any order, but here the order of
     * evaluation is what consumes bytes, so it must mirror write line for line.
     */
    override fun read(buf: ByteBuffer): AppGroupMlsStateFfi {
        return AppGroupMlsStateFfi(
            groupIdHex = FfiConverterString.read(buf),
            protocolProfile = FfiConverterTypeAppProtocolProfileFfi.read(buf),
            lifecycleState = FfiConverterTypeGroupLifecycleStateFfi.read(buf),
            epoch = FfiConverterULong.read(buf),
            memberCount = FfiConverterUInt.read(buf),
            unrecoverable = FfiConverterBoolean.read(buf),
            requiredAppComponents = FfiConverterSequenceUShort.read(buf),
            disbandingEnabled = FfiConverterBoolean.read(buf),
            disbanding = FfiConverterBoolean.read(buf),
            hasDisbandingBlockers = FfiConverterBoolean.read(buf),
            ownAccountBlocksDisbanding = FfiConverterBoolean.read(buf),
            disbandingBlockers = FfiConverterSequenceString.read(buf),
            disbandRequest = FfiConverterOptionalTypeDisbandRequestFfi.read(buf),
            convergenceParked = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is a plain sum of per-field sizes. Variable-length parts, such as the two
     * sequences and the optional disband request, add whatever their own converters report for the
     * current value.
     */
    override fun allocationSize(value: AppGroupMlsStateFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeAppProtocolProfileFfi.allocationSize(value.protocolProfile) +
            FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.lifecycleState) +
            FfiConverterULong.allocationSize(value.epoch) +
            FfiConverterUInt.allocationSize(value.memberCount) +
            FfiConverterBoolean.allocationSize(value.unrecoverable) +
            FfiConverterSequenceUShort.allocationSize(value.requiredAppComponents) +
            FfiConverterBoolean.allocationSize(value.disbandingEnabled) +
            FfiConverterBoolean.allocationSize(value.disbanding) +
            FfiConverterBoolean.allocationSize(value.hasDisbandingBlockers) +
            FfiConverterBoolean.allocationSize(value.ownAccountBlocksDisbanding) +
            FfiConverterSequenceString.allocationSize(value.disbandingBlockers) +
            FfiConverterOptionalTypeDisbandRequestFfi.allocationSize(value.disbandRequest) +
            FfiConverterBoolean.allocationSize(value.convergenceParked)
    )

    /**
     * Each write appends at the buffer's current position. Adding a field therefore means
     * inserting it at the same spot in read, in allocationSize and here.
     */
    override fun write(value: AppGroupMlsStateFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterTypeAppProtocolProfileFfi.write(value.protocolProfile, buf)
            FfiConverterTypeGroupLifecycleStateFfi.write(value.lifecycleState, buf)
            FfiConverterULong.write(value.epoch, buf)
            FfiConverterUInt.write(value.memberCount, buf)
            FfiConverterBoolean.write(value.unrecoverable, buf)
            FfiConverterSequenceUShort.write(value.requiredAppComponents, buf)
            FfiConverterBoolean.write(value.disbandingEnabled, buf)
            FfiConverterBoolean.write(value.disbanding, buf)
            FfiConverterBoolean.write(value.hasDisbandingBlockers, buf)
            FfiConverterBoolean.write(value.ownAccountBlocksDisbanding, buf)
            FfiConverterSequenceString.write(value.disbandingBlockers, buf)
            FfiConverterOptionalTypeDisbandRequestFfi.write(value.disbandRequest, buf)
            FfiConverterBoolean.write(value.convergenceParked, buf)
    }
}
