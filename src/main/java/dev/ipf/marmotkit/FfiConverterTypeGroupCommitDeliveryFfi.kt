/*
 * Encodes and decodes a group commit delivery record: group id, the owed relay URL list, a relay
 * count, the unsigned long since and a list of refused relays. read, allocationSize and write
 * share this field order, which the positional buffer depends on.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupCommitDeliveryFfi: FfiConverterRustBuffer<GroupCommitDeliveryFfi> {
  override fun read(buf: ByteBuffer): GroupCommitDeliveryFfi {
    return GroupCommitDeliveryFfi(
      FfiConverterString.read(buf),
      FfiConverterSequenceString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.read(buf),
    )
  }

  override fun allocationSize(value: GroupCommitDeliveryFfi) = (
      FfiConverterString.allocationSize(value.groupIdHex) +
      FfiConverterSequenceString.allocationSize(value.owedRelayUrls) +
      FfiConverterUInt.allocationSize(value.relayCount) +
      FfiConverterULong.allocationSize(value.since) +
      FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.allocationSize(value.refusedRelays)
    )

  override fun write(value: GroupCommitDeliveryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterSequenceString.write(value.owedRelayUrls, buf)
        // relayCount is written as its own field, not derived from the owed list's length.
        FfiConverterUInt.write(value.relayCount, buf)
        FfiConverterULong.write(value.since, buf)
        FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.write(value.refusedRelays, buf)
  }
}
