/*
 * Serializes an unrecognized sign-in record across the FFI buffer by handing each of its nine
 * fields to a matching converter, including the nested state enum converter and an optional
 * string. read, allocationSize and write all walk the fields in one order: slot id, client, two
 * ULong timestamps, two booleans, state, optional linked slot id, then previouslyLinkedHere.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUnrecognizedSignInFfi: FfiConverterRustBuffer<UnrecognizedSignInFfi> {
    override fun read(buf: ByteBuffer): UnrecognizedSignInFfi {
        // Bytes are consumed in write's exact order. The two adjacent ULongs share a type, as do
        // the first two booleans, so swapping appearedAt with lastSeenAt, or beforeThisDevice with
        // signedIn, would still decode without error but yield wrong values.
        return UnrecognizedSignInFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeUnrecognizedSignInStateFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: UnrecognizedSignInFfi) = (
            FfiConverterString.allocationSize(value.slotIdHex) +
            FfiConverterString.allocationSize(value.client) +
            FfiConverterULong.allocationSize(value.appearedAt) +
            FfiConverterULong.allocationSize(value.lastSeenAt) +
            FfiConverterBoolean.allocationSize(value.beforeThisDevice) +
            FfiConverterBoolean.allocationSize(value.signedIn) +
            FfiConverterTypeUnrecognizedSignInStateFfi.allocationSize(value.state) +
            FfiConverterOptionalString.allocationSize(value.linkedBySlotIdHex) +
            FfiConverterBoolean.allocationSize(value.previouslyLinkedHere)
    )

    override fun write(value: UnrecognizedSignInFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.slotIdHex, buf)
        FfiConverterString.write(value.client, buf)
        FfiConverterULong.write(value.appearedAt, buf)
        FfiConverterULong.write(value.lastSeenAt, buf)
        FfiConverterBoolean.write(value.beforeThisDevice, buf)
        FfiConverterBoolean.write(value.signedIn, buf)
        FfiConverterTypeUnrecognizedSignInStateFfi.write(value.state, buf)
        FfiConverterOptionalString.write(value.linkedBySlotIdHex, buf)
        FfiConverterBoolean.write(value.previouslyLinkedHere, buf)
    }
}
