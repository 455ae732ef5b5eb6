/*
 * JNA struct carrying a 32-bit Int result together with the call status reported alongside it. Its
 * defaults are zero and a fresh status, and FieldOrder pins the native layout.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * By-value variant, used where native code passes or returns the struct itself instead of a
     * pointer to it.
     */
    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue, callStatus), Structure.ByValue

   /**
    * Overwrites both fields from other; callStatus then refers to the same status object as
    * other's.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
