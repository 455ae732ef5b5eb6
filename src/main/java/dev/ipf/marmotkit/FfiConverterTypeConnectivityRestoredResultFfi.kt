/*
 * Converts ConnectivityRestoredResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConnectivityRestoredResultFfi : FfiConverterRustBuffer<ConnectivityRestoredResultFfi> {
    override fun read(buf: ByteBuffer) = ConnectivityRestoredResultFfi()

    override fun allocationSize(value: ConnectivityRestoredResultFfi) = 0UL

    override fun write(value: ConnectivityRestoredResultFfi, buf: ByteBuffer) {
    }
}
