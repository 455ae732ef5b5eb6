/*
 * Describes a JNA structure that holds a length and a data pointer in the field order that native
 * code expects. The ByValue variant lets the structure be passed directly rather than by
 * reference.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Byte buffer owned by the caller and passed across the FFI boundary.
 *
 * @suppress
 */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    /**
     * Counts the bytes at data; a new instance has length 0 and a null pointer.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
