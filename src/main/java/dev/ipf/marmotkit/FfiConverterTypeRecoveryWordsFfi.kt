/*
 * Serializes RecoveryWordsFfi as a sequence of word strings followed by a sequence of unsigned
 * confirm positions.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRecoveryWordsFfi: FfiConverterRustBuffer<RecoveryWordsFfi> {
    override fun read(buf: ByteBuffer): RecoveryWordsFfi {
        // The words sequence is consumed in full before the positions sequence begins, matching
        // the order write uses.
        return RecoveryWordsFfi(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceUInt.read(buf),
        )
    }

    override fun allocationSize(value: RecoveryWordsFfi): ULong {
            return (
                FfiConverterSequenceString.allocationSize(value.words) +
                    FfiConverterSequenceUInt.allocationSize(value.confirmPositions)
            )
    }

    override fun write(value: RecoveryWordsFfi, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.words, buf)
            FfiConverterSequenceUInt.write(value.confirmPositions, buf)
    }
}
