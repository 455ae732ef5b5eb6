/*
 * Defines the error thrown by NIP-46 session calls. Each failure kind is a nested subclass of one
 * sealed exception, and none of them carries data. When a native call fails, the companion reads
 * the error buffer from the call status and turns it into the matching subclass through
 * FfiConverterTypeNip46ErrorFfi.
 */
package dev.ipf.marmotkit

sealed class Nip46ErrorFfi: Exception() {
    // Each variant is a nested class
    class Busy : Nip46ErrorFfi() {
        /**
         * Every variant returns an empty message, so callers must tell failures apart by subclass,
         * for example with an exhaustive when over the sealed type, not by text.
         */
        override val message
            get() = ""
    }

    class Cancelled : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Disconnected : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Invalid : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class LoggedOut : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Mismatch : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class PermissionApprovalRequired : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class ProxyConfig : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Rejected : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class RelayPublish : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class RequestNotFound : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Storage : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Timeout : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Unavailable : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    class Unsupported : Nip46ErrorFfi() {
        override val message
            get() = ""
    }

    /**
     * The companion is the call-status error handler, so it can be passed wherever a failed native
     * call's error buffer must become a Kotlin exception.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Nip46ErrorFfi> {
        override fun lift(error_buf: RustBuffer.ByValue): Nip46ErrorFfi = FfiConverterTypeNip46ErrorFfi.lift(error_buf)
    }

}
