/*
 * Converts SignInsSnapshotFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSignInsSnapshotFfi : FfiConverterRustBuffer<SignInsSnapshotFfi> {
    override fun read(buf: ByteBuffer) = SignInsSnapshotFfi()

    override fun allocationSize(value: SignInsSnapshotFfi) = 0UL

    override fun write(value: SignInsSnapshotFfi, buf: ByteBuffer) {
    }
}
