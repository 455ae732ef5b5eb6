/*
 * Converts AccountKeyPackageRelayEventsResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountKeyPackageRelayEventsResultFfi : FfiConverterRustBuffer<AccountKeyPackageRelayEventsResultFfi> {
    override fun read(buf: ByteBuffer) = AccountKeyPackageRelayEventsResultFfi()

    override fun allocationSize(value: AccountKeyPackageRelayEventsResultFfi) = 0UL

    override fun write(value: AccountKeyPackageRelayEventsResultFfi, buf: ByteBuffer) {
    }
}
