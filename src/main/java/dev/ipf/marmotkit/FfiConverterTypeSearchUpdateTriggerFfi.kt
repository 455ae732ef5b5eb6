/*
 * Encodes the SearchUpdateTriggerFfi variants as a 4-byte integer tag followed by the chosen
 * variant's fields. Tags 1 to 9 map to the variants in the order listed here; RadiusStarted,
 * ResultsFound, RadiusCompleted, RadiusTimeout and RadiusTruncated carry one unsigned-byte radius,
 * Error carries a message string, and the other three carry nothing. read dispatches on the tag,
 * allocationSize adds 4 to the field sizes, and write emits the tag and then the fields, so all
 * three must agree on the numbering.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeSearchUpdateTriggerFfi : FfiConverterRustBuffer<SearchUpdateTriggerFfi> {
  /**
   * The tag is read first and decides which fields follow: tag 9 makes the next bytes a string,
   * while tag 3 ends the value after its 4 tag bytes. Any tag outside 1 to 9 throws an
   * IllegalStateException through error.
   */
  override fun read(buf: ByteBuffer): SearchUpdateTriggerFfi =
       when(buf.int) {
          1 -> SearchUpdateTriggerFfi.RadiusStarted(
            radius = FfiConverterUByte.read(buf),
            )
          2 -> SearchUpdateTriggerFfi.ResultsFound(
            radius = FfiConverterUByte.read(buf),
            )
          // Fieldless variants are single objects, so no further bytes are consumed for tags 3, 4
          // and 8.
          3 -> SearchUpdateTriggerFfi.DiscoveryResultsFound
          4 -> SearchUpdateTriggerFfi.CachedResultsFound
          5 -> SearchUpdateTriggerFfi.RadiusCompleted(
            radius = FfiConverterUByte.read(buf),
            )
          6 -> SearchUpdateTriggerFfi.RadiusTimeout(
            radius = FfiConverterUByte.read(buf),
            )
          7 -> SearchUpdateTriggerFfi.RadiusTruncated(
            radius = FfiConverterUByte.read(buf),
            )
          8 -> SearchUpdateTriggerFfi.SearchCompleted
          9 -> SearchUpdateTriggerFfi.Error(
            message = FfiConverterString.read(buf),
            )
          else -> error("invalid enum value, something is very wrong!!")
        }

  /**
   * Each case is the 4-byte tag plus its fields: SearchCompleted needs just 4 bytes, and Error
   * needs 4 plus the message's encoded size. The when is used as an expression, so it must cover
   * every variant, and a new variant cannot be added without sizing it here.
   */
  override fun allocationSize(value: SearchUpdateTriggerFfi) = when(value) {
          is SearchUpdateTriggerFfi.RadiusStarted -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterUByte.allocationSize(value.radius)
          )
          is SearchUpdateTriggerFfi.ResultsFound -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterUByte.allocationSize(value.radius)
          )
          is SearchUpdateTriggerFfi.DiscoveryResultsFound -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
          )
          is SearchUpdateTriggerFfi.CachedResultsFound -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
          )
          is SearchUpdateTriggerFfi.RadiusCompleted -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterUByte.allocationSize(value.radius)
          )
          is SearchUpdateTriggerFfi.RadiusTimeout -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterUByte.allocationSize(value.radius)
          )
          is SearchUpdateTriggerFfi.RadiusTruncated -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterUByte.allocationSize(value.radius)
          )
          is SearchUpdateTriggerFfi.SearchCompleted -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
          )
          is SearchUpdateTriggerFfi.Error -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
              + FfiConverterString.allocationSize(value.message)
          )
        }

  /**
   * The tag goes out before the fields because read needs it to know how to decode what follows;
   * the numbers here must stay identical to those in read.
   */
  override fun write(value: SearchUpdateTriggerFfi, buf: ByteBuffer) {
        when(value) {
          is SearchUpdateTriggerFfi.RadiusStarted -> {
              buf.putInt(1)
              FfiConverterUByte.write(value.radius, buf)
              Unit
          }
          is SearchUpdateTriggerFfi.ResultsFound -> {
              buf.putInt(2)
              FfiConverterUByte.write(value.radius, buf)
              Unit
          }
          is SearchUpdateTriggerFfi.DiscoveryResultsFound -> {
              buf.putInt(3)
              Unit
          }
          is SearchUpdateTriggerFfi.CachedResultsFound -> {
              buf.putInt(4)
              Unit
          }
          is SearchUpdateTriggerFfi.RadiusCompleted -> {
              buf.putInt(5)
              FfiConverterUByte.write(value.radius, buf)
              Unit
          }
          is SearchUpdateTriggerFfi.RadiusTimeout -> {
              buf.putInt(6)
              FfiConverterUByte.write(value.radius, buf)
              Unit
          }
          is SearchUpdateTriggerFfi.RadiusTruncated -> {
              buf.putInt(7)
              FfiConverterUByte.write(value.radius, buf)
              Unit
          }
          is SearchUpdateTriggerFfi.SearchCompleted -> {
              buf.putInt(8)
              Unit
          }
          is SearchUpdateTriggerFfi.Error -> {
              // Error is tag 9, and its message string follows, matching read's tag 9 branch.
              buf.putInt(9)
              FfiConverterString.write(value.message, buf)
              Unit
          }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}
