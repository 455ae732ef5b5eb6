/*
 * Serializes device readiness as the activation enum, then an optional block for the own account,
 * then a sequence of blocker records. Each part is delegated to its own converter. Fields are
 * positional, so read, write and allocationSize must list them in one order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountDevicesReadinessFfi: FfiConverterRustBuffer<AccountDevicesReadinessFfi> {
    override fun read(buf: ByteBuffer): AccountDevicesReadinessFfi {
        return AccountDevicesReadinessFfi(
            FfiConverterTypeAccountDevicesActivationFfi.read(buf),
            FfiConverterOptionalTypeAccountDevicesBlockFfi.read(buf),
            FfiConverterSequenceTypeAccountDevicesBlockerFfi.read(buf),
        )
    }

    /**
     * Only the activation part has a fixed size. The other two grow with whether an own-account
     * block is present and with how many blocking accounts the list holds.
     */
    override fun allocationSize(value: AccountDevicesReadinessFfi) = (
            FfiConverterTypeAccountDevicesActivationFfi.allocationSize(value.`activation`) +
            FfiConverterOptionalTypeAccountDevicesBlockFfi.allocationSize(value.`ownAccount`) +
            FfiConverterSequenceTypeAccountDevicesBlockerFfi.allocationSize(value.`blockingAccounts`)
    )

    override fun write(value: AccountDevicesReadinessFfi, buf: ByteBuffer) {
        FfiConverterTypeAccountDevicesActivationFfi.write(value.`activation`, buf)
        FfiConverterOptionalTypeAccountDevicesBlockFfi.write(value.`ownAccount`, buf)
        FfiConverterSequenceTypeAccountDevicesBlockerFfi.write(value.`blockingAccounts`, buf)
    }
}
