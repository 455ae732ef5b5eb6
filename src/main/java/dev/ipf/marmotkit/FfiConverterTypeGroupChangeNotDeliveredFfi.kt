/*
 * Encodes and decodes a not-delivered group change: group id, commit id, optional queued intent
 * id, intent kind, reason and the unsigned long at. Every method walks that one order, as the
 * buffer holds no field markers.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupChangeNotDeliveredFfi: FfiConverterRustBuffer<GroupChangeNotDeliveredFfi> {
  override fun read(buf: ByteBuffer): GroupChangeNotDeliveredFfi {
    // Positional arguments of the same String type would compile in any order, so only this
    // sequence keeps them in their own fields.
    return GroupChangeNotDeliveredFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
    )
  }

  override fun allocationSize(value: GroupChangeNotDeliveredFfi) = (
      FfiConverterString.allocationSize(value.groupIdHex) +
      FfiConverterString.allocationSize(value.commitIdHex) +
      FfiConverterOptionalString.allocationSize(value.queuedIntentIdHex) +
      FfiConverterString.allocationSize(value.intentKind) +
      FfiConverterString.allocationSize(value.reason) +
      FfiConverterULong.allocationSize(value.at)
    )

  override fun write(value: GroupChangeNotDeliveredFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterString.write(value.commitIdHex, buf)
        FfiConverterOptionalString.write(value.queuedIntentIdHex, buf)
        FfiConverterString.write(value.intentKind, buf)
        FfiConverterString.write(value.reason, buf)
        FfiConverterULong.write(value.at, buf)
  }
}
