/*
 * Encodes and decodes a group app component as an unsigned short component id followed by its byte
 * array data.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupAppComponentFfi: FfiConverterRustBuffer<GroupAppComponentFfi> {
  override fun read(buf: ByteBuffer): GroupAppComponentFfi {
    return GroupAppComponentFfi(
      FfiConverterUShort.read(buf),
      FfiConverterByteArray.read(buf),
    )
  }

  override fun allocationSize(value: GroupAppComponentFfi) = (
      FfiConverterUShort.allocationSize(value.componentId) +
      FfiConverterByteArray.allocationSize(value.data)
    )

  override fun write(value: GroupAppComponentFfi, buf: ByteBuffer) {
        // The id goes first because read takes the ushort before the bytes.
        FfiConverterUShort.write(value.componentId, buf)
        FfiConverterByteArray.write(value.data, buf)
  }
}
