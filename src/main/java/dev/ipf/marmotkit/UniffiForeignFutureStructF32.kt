/*
 * JNA struct carrying a Float result together with the call status reported alongside it. Its
 * defaults are 0.0f and a fresh status, and FieldOrder pins the native layout.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32(
    @JvmField internal var returnValue: Float = 0.0f,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * By-value variant, used where native code passes or returns the struct itself instead of a
     * pointer to it.
     */
    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF32(returnValue, callStatus), Structure.ByValue

   /**
    * Overwrites both fields from other; callStatus then refers to the same status object as
    * other's.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
