/*
 * JNA struct carrying a 16-bit Short result together with the call status reported alongside it.
 * Its defaults are zero and a fresh status, and FieldOrder pins the native layout.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * By-value variant, used where native code passes or returns the struct itself instead of a
     * pointer to it.
     */
    class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI16(returnValue, callStatus), Structure.ByValue

   /**
    * Overwrites both fields from other; callStatus then refers to the same status object as
    * other's.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
