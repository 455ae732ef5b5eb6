/*
 * Converts Nip46ErrorFfi values to and from a ByteBuffer using a four-byte integer tag from 1 to
 * 15 that names the variant. read takes the tag and builds a fresh variant with no payload. write
 * puts the same tag, and allocationSize reports 4 bytes for every variant because nothing follows
 * the tag. The three tables must stay in step: each variant needs matching entries in read,
 * allocationSize and write, or a written value will not read back as itself.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNip46ErrorFfi: FfiConverterRustBuffer<Nip46ErrorFfi> {
    override fun read(buf: ByteBuffer): Nip46ErrorFfi {
        
            // The tag is taken at the buffer's current position, which advances by four bytes. Any
            // tag outside 1..15, such as 0 or 16, throws a RuntimeException instead of falling
            // back to some default variant.
            return when(buf.getInt()) {
            1 -> Nip46ErrorFfi.Invalid()
            2 -> Nip46ErrorFfi.ProxyConfig()
            3 -> Nip46ErrorFfi.Unavailable()
            4 -> Nip46ErrorFfi.RelayPublish()
            5 -> Nip46ErrorFfi.Rejected()
            6 -> Nip46ErrorFfi.Mismatch()
            7 -> Nip46ErrorFfi.Timeout()
            8 -> Nip46ErrorFfi.Cancelled()
            9 -> Nip46ErrorFfi.LoggedOut()
            10 -> Nip46ErrorFfi.Unsupported()
            11 -> Nip46ErrorFfi.PermissionApprovalRequired()
            12 -> Nip46ErrorFfi.Storage()
            13 -> Nip46ErrorFfi.Busy()
            14 -> Nip46ErrorFfi.Disconnected()
            15 -> Nip46ErrorFfi.RequestNotFound()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * No variant writes anything after its tag, so each one counts only the 4 tag bytes.
     */
    override fun allocationSize(value: Nip46ErrorFfi): ULong {
        return when(value) {
            is Nip46ErrorFfi.Invalid -> 4UL
            is Nip46ErrorFfi.ProxyConfig -> 4UL
            is Nip46ErrorFfi.Unavailable -> 4UL
            is Nip46ErrorFfi.RelayPublish -> 4UL
            is Nip46ErrorFfi.Rejected -> 4UL
            is Nip46ErrorFfi.Mismatch -> 4UL
            is Nip46ErrorFfi.Timeout -> 4UL
            is Nip46ErrorFfi.Cancelled -> 4UL
            is Nip46ErrorFfi.LoggedOut -> 4UL
            is Nip46ErrorFfi.Unsupported -> 4UL
            is Nip46ErrorFfi.PermissionApprovalRequired -> 4UL
            is Nip46ErrorFfi.Storage -> 4UL
            is Nip46ErrorFfi.Busy -> 4UL
            is Nip46ErrorFfi.Disconnected -> 4UL
            is Nip46ErrorFfi.RequestNotFound -> 4UL
        }
    }

    /**
     * Writes only the tag, using the numbers that read expects. For example, Timeout writes 7, and
     * read maps 7 back to Timeout.
     */
    override fun write(value: Nip46ErrorFfi, buf: ByteBuffer) {
        when(value) {
            is Nip46ErrorFfi.Invalid -> {
                buf.putInt(1)
                Unit
            }
            is Nip46ErrorFfi.ProxyConfig -> {
                buf.putInt(2)
                Unit
            }
            is Nip46ErrorFfi.Unavailable -> {
                buf.putInt(3)
                Unit
            }
            is Nip46ErrorFfi.RelayPublish -> {
                buf.putInt(4)
                Unit
            }
            is Nip46ErrorFfi.Rejected -> {
                buf.putInt(5)
                Unit
            }
            is Nip46ErrorFfi.Mismatch -> {
                buf.putInt(6)
                Unit
            }
            is Nip46ErrorFfi.Timeout -> {
                buf.putInt(7)
                Unit
            }
            is Nip46ErrorFfi.Cancelled -> {
                buf.putInt(8)
                Unit
            }
            is Nip46ErrorFfi.LoggedOut -> {
                buf.putInt(9)
                Unit
            }
            is Nip46ErrorFfi.Unsupported -> {
                buf.putInt(10)
                Unit
            }
            is Nip46ErrorFfi.PermissionApprovalRequired -> {
                buf.putInt(11)
                Unit
            }
            is Nip46ErrorFfi.Storage -> {
                buf.putInt(12)
                Unit
            }
            is Nip46ErrorFfi.Busy -> {
                buf.putInt(13)
                Unit
            }
            is Nip46ErrorFfi.Disconnected -> {
                buf.putInt(14)
                Unit
            }
            is Nip46ErrorFfi.RequestNotFound -> {
                buf.putInt(15)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
