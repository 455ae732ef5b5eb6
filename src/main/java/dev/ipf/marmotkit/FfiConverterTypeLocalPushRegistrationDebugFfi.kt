/*
 * Converts LocalPushRegistrationDebugFfi to and from buffer bytes as four flags, an optional
 * unsigned leaf index and a final flag, in that order. read consumes the fields from the buffer's
 * current position and write appends them in the same sequence. allocationSize sums each field
 * converter's size so a buffer can be sized before write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLocalPushRegistrationDebugFfi :
    FfiConverterRustBuffer<LocalPushRegistrationDebugFfi> {
  override fun read(buf: ByteBuffer): LocalPushRegistrationDebugFfi =
      LocalPushRegistrationDebugFfi(
          registered = FfiConverterBoolean.read(buf),
          shareable = FfiConverterBoolean.read(buf),
          localNotificationsEnabled = FfiConverterBoolean.read(buf),
          nativePushEnabled = FfiConverterBoolean.read(buf),
          localLeafIndex = FfiConverterOptionalUInt.read(buf),
          localTokenCached = FfiConverterBoolean.read(buf),
      )

  override fun allocationSize(value: LocalPushRegistrationDebugFfi): ULong =
      (FfiConverterBoolean.allocationSize(value.registered) +
              FfiConverterBoolean.allocationSize(value.shareable) +
              FfiConverterBoolean.allocationSize(value.localNotificationsEnabled) +
              FfiConverterBoolean.allocationSize(value.nativePushEnabled) +
              FfiConverterOptionalUInt.allocationSize(value.localLeafIndex) +
              FfiConverterBoolean.allocationSize(value.localTokenCached))
      .toULong()

  override fun write(value: LocalPushRegistrationDebugFfi, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.registered, buf)
    FfiConverterBoolean.write(value.shareable, buf)
    FfiConverterBoolean.write(value.localNotificationsEnabled, buf)
    FfiConverterBoolean.write(value.nativePushEnabled, buf)
    // localLeafIndex sits between nativePushEnabled and localTokenCached here, as it does in read
    // and allocationSize. Its encoded size depends on whether a value is present.
    FfiConverterOptionalUInt.write(value.localLeafIndex, buf)
    FfiConverterBoolean.write(value.localTokenCached, buf)
  }
}
