/*
 * Binds the native marmot_uniffi library into Kotlin through JNA. Each abstract function here
 * resolves by its exact name to an exported C symbol, so it must keep that symbol's argument order
 * and widths. The companion's lazy INSTANCE loads the library twice: first through an
 * integrity-checking view whose contract version and checksums are verified, then as this
 * interface, after which two callback vtables are registered. The calls fall into families:
 * RustBuffer memory management, per-object clone and free pairs, constructors, top-level
 * functions, and methods whose first argument is the receiving object's pointer. Synchronous calls
 * report failure through a trailing UniffiRustCallStatus, while calls that return a bare Long and
 * take no status return a future handle that is driven with the matching rust_future poll,
 * complete and free functions.
 */
package dev.ipf.marmotkit

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * A JNA Library to expose the extern-C FFI definitions.
 * This is an implementation detail which will be called internally by the public API.
 */
internal interface UniffiLib : Library {
    /**
     * Holds the two process-wide singletons. Both use Kotlin's default synchronized lazy, so the
     * first thread to read INSTANCE does the loading, checking and registration while any other
     * caller blocks until it finishes. If the initializer throws, nothing is cached and the next
     * access runs the whole sequence again, including both loads. CLEANER is created independently
     * on its own first use, so touching it never triggers the library load.
     */
    companion object {
        /**
         * The runtime instance for the whole library
         */
        internal val INSTANCE : UniffiLib by lazy {
            // Verify contract and checksums before binding the real interface.
            Native.load(findLibraryName("marmot_uniffi"), IntegrityCheckingUniffiLib::class.java).also { lib: IntegrityCheckingUniffiLib ->
                uniffiCheckContractApiVersion(lib)
                // Runs after the contract-version check and before the real binding is made. A
                // library whose exported checksums disagree with these declarations therefore
                // fails here, before any callback vtable has been handed to it. The proxy loaded
                // for these checks is used only inside this also block and is then dropped; the
                // lazy value comes from the next expression.
                uniffiCheckApiChecksums(lib)
            }
            // This second load is the last expression of the lazy block, so its proxy, returned by
            // also after the registrations run, is what INSTANCE holds. JNA resolves each declared
            // method to the exported symbol of the same name when that method is first invoked. A
            // mistyped or stale name therefore does not fail during loading; it fails only at call
            // time with an UnsatisfiedLinkError.
            Native.load(findLibraryName("marmot_uniffi"), UniffiLib::class.java).also { lib: UniffiLib ->
                // Register all callback interfaces with the uniffi runtime.
                uniffiCallbackInterfaceExternalAccountSignerFfi.register(lib)
                // Both callback interfaces are registered before the lazy initializer returns. Any
                // native call that later invokes an ExternalAccountSignerFfi or SecretStore
                // implementation therefore finds its vtable already installed, because no caller
                // can obtain INSTANCE any earlier. Registration repeats only if an earlier
                // initialization attempt threw before completing.
                uniffiCallbackInterfaceSecretStore.register(lib)
            }
        }

        /**
         * The cleaner for the whole library
         */
        internal val CLEANER : UniffiCleaner by lazy { UniffiCleaner.create() }
    }

    /**
     * Cancels the Rust future behind a handle returned by one of the Long-returning calls that
     * take no status. Every cancel, complete, free and poll function carries a suffix naming the
     * native result type, and the suffix must match what the originating call produces: a
     * RustBuffer result uses the rust_buffer variants, an object result uses pointer, and a unit
     * result uses void. Cancelling does not release the handle, so free must still follow for the
     * same handle.
     */
    fun ffi_marmot_uniffi_rust_future_cancel_f32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_f64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_i16(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_i32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_i64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_i8(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_pointer(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_rust_buffer(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_u16(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_u32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_u64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_u8(handle: Long)

    fun ffi_marmot_uniffi_rust_future_cancel_void(handle: Long)

    /**
     * Completes a future after poll has signalled readiness, returning its value and writing the
     * outcome into uniffiOutErr. The handle-returning methods take no status argument, so this is
     * where their errors arrive: a non-zero status code means the returned value must be ignored
     * and the error read from the status instead. Complete is called once per handle, after the
     * final poll and before free.
     */
    fun ffi_marmot_uniffi_rust_future_complete_f32(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Float

    fun ffi_marmot_uniffi_rust_future_complete_f64(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Double

    fun ffi_marmot_uniffi_rust_future_complete_i16(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Short

    fun ffi_marmot_uniffi_rust_future_complete_i32(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Int

    fun ffi_marmot_uniffi_rust_future_complete_i64(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Long

    fun ffi_marmot_uniffi_rust_future_complete_i8(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * Object results come back as a Pointer that the caller then owns. It must eventually reach
     * the free function of its own object type exactly once. The declaration is nullable, so
     * callers check the status written into uniffiOutErr before treating the value as a live
     * object.
     */
    fun ffi_marmot_uniffi_rust_future_complete_pointer(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Pointer?

    fun ffi_marmot_uniffi_rust_future_complete_rust_buffer(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Unsigned native results ride in the signed Kotlin type of the same width, and JNA hands back
     * the raw bits unchanged. For example, a u16 of 65535 arrives as Short -1, and toUShort() or
     * masking with 0xFFFF turns it back into 65535.
     */
    fun ffi_marmot_uniffi_rust_future_complete_u16(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Short

    /**
     * Same width rule at 32 bits: a u32 of 4,000,000,000 reads through Int as -294,967,296,
     * because 4,000,000,000 minus 4,294,967,296 is -294,967,296. Calling toUInt(), or toLong()
     * followed by masking with 0xFFFFFFFFL, recovers 4,000,000,000.
     */
    fun ffi_marmot_uniffi_rust_future_complete_u32(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Int

    /**
     * u64 shares the Long carrier with i64, so any value at or above 2^63 shows up negative. The
     * smallest such value, 9,223,372,036,854,775,808, arrives as Long.MIN_VALUE. Use toULong()
     * wherever the full unsigned range matters.
     */
    fun ffi_marmot_uniffi_rust_future_complete_u64(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Long

    /**
     * u8 and i8 both map to Byte, so a u8 of 200 arrives as -56, and masking with 0xFF turns it
     * back into 200.
     */
    fun ffi_marmot_uniffi_rust_future_complete_u8(`handle`: Long,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * Futures whose native result is unit complete without a return value. Success or failure is
     * visible only through the status this call fills in, so skipping that status check would drop
     * errors silently.
     */
    fun ffi_marmot_uniffi_rust_future_complete_void(`handle`: Long,uniffiOutErr: UniffiRustCallStatus)

    /**
     * Frees the future behind a handle and is the last call in that handle's life. Afterwards the
     * handle must not be polled, completed, cancelled or freed again. Free is still required when
     * the future was cancelled or completed with an error, so every handle obtained from a
     * handle-returning call ends here exactly once.
     */
    fun ffi_marmot_uniffi_rust_future_free_f32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_f64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_i16(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_i32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_i64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_i8(handle: Long)

    /**
     * Freeing a pointer-result future releases only the future. The object pointer that
     * complete_pointer already returned is separate and needs its own free call for its object
     * type.
     */
    fun ffi_marmot_uniffi_rust_future_free_pointer(handle: Long)

    /**
     * The same split applies to buffers: a buffer returned by complete_rust_buffer stays owned by
     * the caller after the future is freed, and is released separately with rustbuffer_free.
     */
    fun ffi_marmot_uniffi_rust_future_free_rust_buffer(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_u16(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_u32(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_u64(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_u8(handle: Long)

    fun ffi_marmot_uniffi_rust_future_free_void(handle: Long)

    /**
     * Asks the future to make progress. Native code invokes the callback with callbackData and a
     * poll result. When the result says the future is ready, the caller moves on to complete;
     * otherwise it polls again. callbackData is an opaque Long passed back to the callback, which
     * lets one continuation callback route readiness to many pending calls.
     */
    fun ffi_marmot_uniffi_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    fun ffi_marmot_uniffi_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    /**
     * The callback passed to any poll variant is a JNA callback. JNA frees a callback's native
     * stub once the Kotlin object is garbage collected, so the callback object must stay strongly
     * referenced until native code can no longer invoke it.
     */
    fun ffi_marmot_uniffi_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long)

    /**
     * Allocates a Rust-owned buffer with room for size bytes and returns it by value.
     * RustBuffer.ByValue tells JNA to pass and return the struct itself rather than a pointer to
     * it. The caller owns the result until it hands the buffer to a native function as an argument
     * or releases it with rustbuffer_free.
     */
    fun ffi_marmot_uniffi_rustbuffer_alloc(`size`: Long,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Releases a buffer owned on the Kotlin side, such as one returned by a native call.
     * RustBuffer arguments passed into the other functions here are taken over by the callee, so a
     * buffer that has been passed as an argument must not also be freed here, and no buffer may be
     * freed twice.
     */
    fun ffi_marmot_uniffi_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus)

    /**
     * Builds a Rust-owned RustBuffer from the bytes described by a ForeignBytes struct. This lets
     * Kotlin hand data across without allocating through rustbuffer_alloc and writing into native
     * memory itself. The returned buffer follows the same ownership rules as any other.
     */
    fun ffi_marmot_uniffi_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Grows a buffer so that at least additional more bytes fit after its current length. For
     * example, a buffer holding 10 bytes, reserved with additional 20, comes back able to hold at
     * least 30. The buffer passed in is consumed and the returned one replaces it, so the caller
     * continues with the result and never touches or frees the argument again.
     */
    fun ffi_marmot_uniffi_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Each clone function returns a second owned handle to the same native object and leaves the
     * argument valid. Both the original and the clone must later be released through the matching
     * free function, each exactly once; freeing one does not invalidate the other.
     */
    fun uniffi_marmot_uniffi_fn_clone_accountattachmentcursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_accountattachmentversion(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_accountattentionsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_attachmenthistorycursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_attachmenthistoryversion(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_attachmenttransfersubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_backuprestoresubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_blocklistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_chatlistdraftversionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_chatlistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_chatlistwindowsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_chatssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_chatstoragecursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_conversationwindowsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_emojisetinstallcontrolffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_eventssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_externalaccountsignerffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_groupstatesubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * The Marmot object is the receiver of every marmot method bound below. Any pointer used as
     * ptr there must come from a Marmot constructor or from this clone and must not have been
     * freed yet.
     */
    fun uniffi_marmot_uniffi_fn_clone_marmot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_mediafiletransfercontrolffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_messagedraftrevisionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_messagessubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_nip46sessionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_notificationssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_onboardingsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_presentedchatlistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_relaylivenesssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_retainedattachmentscursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * SecretStore is both a registered callback interface and an object type with clone, free and
     * methods, so a handle of this type may be backed by an implementation supplied from Kotlin.
     * Its handles follow the same one-free-per-handle pairing as every other object.
     */
    fun uniffi_marmot_uniffi_fn_clone_secretstore(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_timelinemessagessubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_clone_usersearchsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * Constructors return a new owned object Pointer. On failure they report through uniffiOutErr,
     * and the returned pointer is then not to be used. This one and
     * mediafiletransfercontrolffi_new take no inputs, so each call yields a separate control
     * object that needs its own free.
     */
    fun uniffi_marmot_uniffi_fn_constructor_emojisetinstallcontrolffi_new(uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * Arguments are passed as RustBuffers in declaration order: rootPath, relayUrls, deployment.
     * RustBuffer is the form UniFFI uses to carry strings, lists, records and optional values, and
     * each buffer passed here is taken over by the callee. The returned Marmot pointer is owned by
     * the caller and ends with free_marmot.
     */
    fun uniffi_marmot_uniffi_fn_constructor_marmot_new(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`deployment`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * Here secretStore travels inside a RustBuffer, the form UniFFI uses for optional and compound
     * values, whereas new_with_secret_store passes it directly as an object Pointer. Order
     * matters: cursorPersistence and secretStore sit between clientName and deployment, and all
     * six buffers share one type, so a swapped argument still compiles.
     */
    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_client_name(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`clientName`: RustBuffer.ByValue,`cursorPersistence`: RustBuffer.ByValue,`secretStore`: RustBuffer.ByValue,`deployment`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * new_with_configuration and new_with_experimental_device_groups have exactly the same
     * signature: rootPath, relayUrls, options. Only the symbol decides which native constructor
     * runs, so calling the wrong one compiles and links but silently changes behaviour.
     */
    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_configuration(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_cursor_persistence(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`cursorPersistence`: RustBuffer.ByValue,`deployment`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_experimental_device_groups(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_options(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`relayPolicy`: RustBuffer.ByValue,`secretStore`: RustBuffer.ByValue,`deployment`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * secretStore is a non-null Pointer to a SecretStore object, so a live handle of that type
     * must exist before this constructor is called. By the time INSTANCE is available, the
     * SecretStore callback vtable has already been registered.
     */
    fun uniffi_marmot_uniffi_fn_constructor_marmot_new_with_secret_store(`rootPath`: RustBuffer.ByValue,`relayUrls`: RustBuffer.ByValue,`secretStore`: Pointer,`deployment`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * Returns a new transfer-control object. Its cancel, is_cancelled and processed_bytes methods
     * are bound further down, and several upload and staging methods accept such a handle as their
     * control argument.
     */
    fun uniffi_marmot_uniffi_fn_constructor_mediafiletransfercontrolffi_new(uniffiOutErr: UniffiRustCallStatus): Pointer

    /**
     * Releases one owned handle. Every pointer from a constructor, a clone, an object-returning
     * method or a pointer-variant future completion must reach the free function of its own type
     * exactly once. After that the pointer dangles, and passing it to any clone, method or free
     * call is undefined behaviour in native code.
     */
    fun uniffi_marmot_uniffi_fn_free_accountattachmentcursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_accountattachmentversion(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_accountattentionsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_attachmenthistorycursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_attachmenthistoryversion(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_attachmenttransfersubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_backuprestoresubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_blocklistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_chatlistdraftversionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_chatlistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_chatlistwindowsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_chatssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_chatstoragecursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_conversationwindowsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_emojisetinstallcontrolffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_eventssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_externalaccountsignerffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_groupstatesubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    /**
     * Freeing a Marmot handle drops only that handle. Clones of the same object remain usable
     * until each of them is freed in turn.
     */
    fun uniffi_marmot_uniffi_fn_free_marmot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_mediafiletransfercontrolffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_messagedraftrevisionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_messagessubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_nip46sessionffi(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_notificationssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_onboardingsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_presentedchatlistsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_relaylivenesssubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_retainedattachmentscursor(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_secretstore(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_free_usersearchsubscription(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    /**
     * Functions named with func take no receiver pointer and need no Marmot instance. These two
     * return a RustBuffer with the same carrier type as the deployment argument of the
     * constructors above. Like every returned buffer, it belongs to the caller until released.
     */
    fun uniffi_marmot_uniffi_fn_func_marmot_deployment_neutral(uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_func_marmot_deployment_white_noise(uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Returns a plain 64-bit Long rather than a buffer, so nothing needs freeing afterwards. Read
     * it with toULong() if the native type is unsigned.
     */
    fun uniffi_marmot_uniffi_fn_func_max_file_media_ciphertext_bytes(uniffiOutErr: UniffiRustCallStatus): Long

    /**
     * tag is passed as a RustBuffer and sourceEpoch as a 64-bit Long. The result is a RustBuffer
     * owned by the caller, to be released with rustbuffer_free once decoded.
     */
    fun uniffi_marmot_uniffi_fn_func_parse_media_imeta_tag(`tag`: RustBuffer.ByValue,`sourceEpoch`: Long,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Booleans cross the boundary as a single Byte, 0 for false and 1 for true. When uniffiOutErr
     * holds a non-zero code, this byte carries no answer and must not be read as false.
     */
    fun uniffi_marmot_uniffi_fn_func_verify_public_nostr_event_json(`eventJson`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * Gives native code a table of function pointers for a callback interface implemented in
     * Kotlin. JNA frees a callback's native stub once its Kotlin object is garbage collected, so
     * the vtable struct and the callbacks it holds must stay strongly reachable for as long as
     * native code may call them.
     */
    fun uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(`vtable`: UniffiVTableCallbackInterfaceExternalAccountSignerFfi)

    fun uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(`vtable`: UniffiVTableCallbackInterfaceSecretStore)

    /**
     * previous is nullable, so it may be null; a non-null value must be a live handle of the
     * version type. The result is a caller-owned RustBuffer, and failure is reported through
     * uniffiOutErr.
     */
    fun uniffi_marmot_uniffi_fn_method_accountattachmentversion_change_since(`ptr`: Pointer,`previous`: Pointer?,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Subscription next calls take only the receiver and no status struct; the trailing comma is
     * legal Kotlin. The returned Long is a future handle, completed with the rust_future variant
     * that matches its native result, and any error appears only when it completes.
     */
    fun uniffi_marmot_uniffi_fn_method_accountattentionsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_accountattentionsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_attachmenthistoryversion_change_since(`ptr`: Pointer,`previous`: Pointer?,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * This cancel is synchronous and takes a status argument, unlike
     * conversationwindowsubscription_cancel, which returns a future handle. The two are driven
     * differently even though the names match.
     */
    fun uniffi_marmot_uniffi_fn_method_attachmenttransfersubscription_cancel(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_method_attachmenttransfersubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_backuprestoresubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_backuprestoresubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_blocklistsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_blocklistsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_chatlistsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_chatlistsubscription_next_update(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_chatlistsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_next(`ptr`: Pointer,): Long

    /**
     * Window paging passes a 64-bit sequence, a direction carried in a RustBuffer, and a 32-bit
     * count, in that order. The call returns a future handle, so the page arrives only through
     * completion. return_to_top and set_visible_anchor likewise put sequence directly after the
     * receiver.
     */
    fun uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_page(`ptr`: Pointer,`sequence`: Long,`direction`: RustBuffer.ByValue,`count`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_return_to_top(`ptr`: Pointer,`sequence`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_set_visible_anchor(`ptr`: Pointer,`sequence`: Long,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_chatssubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_chatssubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_cancel(`ptr`: Pointer,): Long

    /**
     * The conversation-window calls carry a revision as a RustBuffer and timeoutMs as a 32-bit
     * Int. The largest expressible timeout is 2,147,483,647 ms, about 24.8 days. jump_to_message
     * and set_visible_anchor place messageIdHex between revision and timeoutMs.
     */
    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_jump_to_message(`ptr`: Pointer,`revision`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,`timeoutMs`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_page(`ptr`: Pointer,`revision`: RustBuffer.ByValue,`direction`: RustBuffer.ByValue,`count`: Int,`timeoutMs`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_return_to_latest(`ptr`: Pointer,`revision`: RustBuffer.ByValue,`timeoutMs`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_set_visible_anchor(`ptr`: Pointer,`revision`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,`timeoutMs`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_emojisetinstallcontrolffi_cancel(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    /**
     * Returns the cancellation flag as a Byte, 0 or 1, synchronously and without creating a
     * future. The flag has no meaning when the status is non-zero.
     */
    fun uniffi_marmot_uniffi_fn_method_emojisetinstallcontrolffi_is_cancelled(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_emojisetinstallcontrolffi_progress(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_eventssubscription_next(`ptr`: Pointer,): Long

    /**
     * The externalaccountsignerffi methods call through a signer object handle synchronously. They
     * pass the public key and the payload as RustBuffers and return a caller-owned buffer. Because
     * this type is also registered as a callback interface, the object behind ptr may be
     * implemented in Kotlin.
     */
    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`encryptedContent`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`payload`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event(`ptr`: Pointer,`unsignedEventJson`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_groupstatesubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_groupstatesubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * The Marmot methods start here, with ptr always the Marmot receiver. Most identify the
     * account through an accountRef RustBuffer and the group through a groupIdHex RustBuffer.
     * Unless a uniffiOutErr parameter is present, they return a future handle rather than a direct
     * value.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * Paged reads combine a 32-bit limit with a cursor RustBuffer. Here the cursor comes last,
     * while attachment_removals puts cursor before limit and attachment_storage_by_chat puts limit
     * first. Because the types differ, a swap usually fails to compile, but positional order must
     * still follow each symbol exactly.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_account_attachment_history_page(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`limit`: Int,`cursor`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_attachment_history_version(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_devices_activation(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * Synchronous account queries such as this one return their result at once in a caller-owned
     * RustBuffer. They report failure through uniffiOutErr instead of through a future.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_account_follows(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_id_hex(`ptr`: Pointer,`reference`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_inbox_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_key_package_relay_events(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_key_packages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_nip65_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_recovery_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_relay_health(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_relay_lists(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_relay_liveness(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_account_setup_readiness(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_account_unread_summary(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_change_not_delivered(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`commitIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_disband_failure(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_group_catching_up(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_group_commit_undelivered(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * revision is a plain 64-bit Long here; the _in_epoch variant adds a recoveryEpoch RustBuffer
     * after it. The two are distinct exports, not overloads, so the intended one must be called by
     * name. approve_onboarding_repair follows the same pattern.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device_in_epoch(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Long,`recoveryEpoch`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_answer_sign_in(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`slotIdHex`: RustBuffer.ByValue,`response`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_app_performance_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair_in_epoch(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Long,`recoveryEpoch`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_download_policy(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_history_page(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: Int,`cursor`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_history_version(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_keep_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_local_assets(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targets`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_removals(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`cursor`: RustBuffer.ByValue,`limit`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_storage_by_chat(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`limit`: Int,`cursor`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_storage_usage(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_attachment_transfer_snapshot(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targets`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_audit_delivery_status_v5(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_audit_log_files(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_audit_log_retention(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_audit_log_settings(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_backup_history_availability(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_backup_restore_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_backup_settings(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_begin_attachment_permission_update(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_begin_backup_restore(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`words`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_begin_external_signer_onboarding(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`signer`: Pointer,`options`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_begin_onboarding(`ptr`: Pointer,`nsec`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_begin_recovery_words(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_block_user(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userAccountIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_build_media_imeta_tag(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_cached_identity_projections(`ptr`: Pointer,`accountIdHexes`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_cached_public_event_previews(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`references`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_backup_restore(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`operation`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_device_link(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * One of the few synchronous Marmot calls that returns a Byte boolean. operationId is a 64-bit
     * Long, and the byte is meaningful only when uniffiOutErr reports success.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_follow_availability(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`operationId`: Long,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_leave(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding_repair(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_cancel_recovery_words(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * optionIds is a whole list carried in one RustBuffer, so an empty list and a list of many
     * options both occupy a single argument slot.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_cast_poll_vote(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`pollEventId`: RustBuffer.ByValue,`optionIds`: RustBuffer.ByValue,): Long

    /**
     * Calls that take only the receiver still return a future handle. catch_up_accounts,
     * flush_product_analytics, relay_health, start and shutdown are all awaited through the
     * rust_future variant matching their native result.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_catch_up_accounts(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_chat_history_imports(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * includeArchived is a boolean passed as Byte 0 or 1. The same flag appears on
     * subscribe_chat_list, subscribe_chats and both presented chat list calls.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_chat_list(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`includeArchived`: Byte,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_chat_list_ids(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`view`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_chat_list_query_ids(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_chat_notification_settings(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_chats_closed_to_linked_devices(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_check_account_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_check_sign_ins(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_classify_relay_endpoints(`ptr`: Pointer,`endpoints`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_clear_avatar_cache(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_clear_chat_muted(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_clear_group_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * The draft _if_revision calls take revision as an object Pointer to a
     * messagedraftrevisionffi. Kotlin's non-null Pointer type rules out null, so a live handle of
     * that type must be supplied.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_clear_message_draft_if_revision(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_clear_push_registration(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_collect_notifications_after_wake(`ptr`: Pointer,`maxWaitMs`: Int,`source`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_compromise_warning(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * Declared with an explicit Unit return, which JNA treats the same as no return value. Whether
     * the call succeeded is known only from uniffiOutErr.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_configure_moderation_reporting(`ptr`: Pointer,`config`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_marmot_confirm_device_link_match(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_confirm_group_rejoin(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`welcomeIdHex`: RustBuffer.ByValue,`localStateToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_confirm_recovery_words(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`answers`: RustBuffer.ByValue,): Long

    /**
     * Report listings page with an after RustBuffer followed by a 32-bit limit and answer
     * synchronously. report_dismissals uses the same after-then-limit order, with reportId in
     * place of messageId.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_content_reports(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageId`: RustBuffer.ByValue,`after`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_continue_onboarding_without(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`step`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_control_attachment(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,`control`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`initialImage`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`initialImage`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_group_with_prepared_initial_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`uploadId`: RustBuffer.ByValue,): Long

    /**
     * The create_identity calls pass three relay lists in a fixed order: defaultRelays,
     * bootstrapRelays, inboxRelays. The _with_initial_profile variant inserts profile before them,
     * while _with_profile keeps exactly the three arguments of the plain call.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_create_identity(`ptr`: Pointer,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_initial_profile(`ptr`: Pointer,`profile`: RustBuffer.ByValue,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_profile(`ptr`: Pointer,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_poll(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`question`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,`pollType`: RustBuffer.ByValue,`endsAt`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_create_tagged_poll(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`question`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,`pollType`: RustBuffer.ByValue,`endsAt`: RustBuffer.ByValue,`messageTags`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_decline_device_link(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`promptId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_decline_group_rejoin(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`welcomeIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_default_profile_pseudonym(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_delete_account_key_package(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`eventIdHex`: RustBuffer.ByValue,`relays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_delete_audit_log_file(`ptr`: Pointer,`path`: RustBuffer.ByValue,): Long

    /**
     * delete_group_local and forget_group_local have identical signatures, so only the symbol
     * picks the behaviour; a mix-up compiles and links without complaint.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_delete_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,): Long

    /**
     * Deleting a draft is synchronous and returns Unit, while saving one returns a RustBuffer
     * result. Both report failure only through uniffiOutErr.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_delete_message_draft(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    /**
     * Each _detailed call takes exactly the same arguments as its plain twin. Only the exported
     * symbol differs, and with it the native result type, which decides which rust_future variants
     * complete the returned handle.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_demote_admin(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_demote_admin_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_device_link_snapshot(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_disband_group(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_discard_failed_send(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_dismiss_compromise_warning(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_dismiss_device_group_move_sibling(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`moveId`: RustBuffer.ByValue,`slotIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_dismiss_history_notice(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`noticeId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_dismiss_reports(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reportIds`: RustBuffer.ByValue,`explanation`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_display_name(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_download_attachment_again(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`target`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_download_group_blossom_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_download_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,): Long

    /**
     * Takes a url and a 64-bit maxBytes limit, with no accountRef or groupIdHex, and returns a
     * future handle.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(`ptr`: Pointer,`url`: RustBuffer.ByValue,`maxBytes`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_edit_local_message_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`originalClientToken`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,`editClientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_edit_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_emoji_set(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,): Long

    /**
     * installedOnly is a Byte boolean, and limit is carried in a RustBuffer, the form UniFFI uses
     * for optional and compound values, unlike the Int limits of the paged calls. sticker_packs
     * further down has the same argument shape but answers synchronously.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_emoji_sets(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`installedOnly`: Byte,`search`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_enable_account_devices(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`peerAccountId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_export_encrypted_secret_key(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`passphrase`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set_asset(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,`expectedEventIdHex`: RustBuffer.ByValue,`shortcode`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set_cover(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,`expectedEventIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_fetch_sticker_asset(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`stickerRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_fetch_sticker_pack(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_flush_product_analytics(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_folder_pending_sends(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_folder_unread_mentions(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_follow_availability_page(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`after`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_follow_availability_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_follow_user(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_forget_group_local(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_get_blocked_users(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * componentId is a 16-bit Short. update_app_component uses the same width, so an id used here
     * can be passed there unchanged.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_group_app_component(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`componentId`: Short,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_changes_not_delivered(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_commit_delivery(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_conversation_snapshot(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_details(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_maintenance_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_management_state(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_member_ids_page(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdsHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_members(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_mls_state(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_pending_commit(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_push_debug_info(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_recovery_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_group_roster(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_history_notices(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_import_signal_sticker_pack(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`signalLink`: RustBuffer.ByValue,`blossomServer`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_initialize_chat_read_state(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * control is a non-null Pointer to an emojisetinstallcontrolffi object. The caller therefore
     * keeps its own handle to that object, the one its cancel, is_cancelled and progress methods
     * are called on.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_install_emoji_set(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,`expectedEventIdHex`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_install_sticker_pack(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_installed_custom_emoji(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_deliveries(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_members(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed_with_initial_admins(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`initialAdminRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_initial_admins(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`initialAdminRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_plan(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,`initialAdminRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_plan(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`planId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_invite_plans(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_is_following(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * is_stopping and storage_is_closed are synchronous Byte booleans that take only the receiver,
     * so they can be read without awaiting a future.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_is_stopping(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_marmot_is_user_blocked(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userAccountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_marmot_key_package_maintenance_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_key_package_refresh_overdue(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_largest_retained_attachments(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: Int,`cursor`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_leave_group(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * addToAllChats and bringHistory are two adjacent Byte booleans, so swapping them still
     * type-checks and argument order must be checked against the symbol.
     * update_linked_device_settings carries the same settings as RustBuffers instead.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_link_device(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`promptId`: RustBuffer.ByValue,`label`: RustBuffer.ByValue,`addToAllChats`: Byte,`bringHistory`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_linked_devices(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_list_accounts(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_list_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_local_account_key_packages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_local_send_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_login(`ptr`: Pointer,`identity`: RustBuffer.ByValue,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_login_external_signer(`ptr`: Pointer,`publicKey`: RustBuffer.ByValue,`signer`: Pointer,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    /**
     * acknowledgePossibleKeyPackageOrphan sits between bootstrapRelays and inboxRelays as a Byte
     * boolean. reset_incomplete_account_setup carries the same flag directly after nsec.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_login_recovering_incomplete_setup(`ptr`: Pointer,`nsec`: RustBuffer.ByValue,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`acknowledgePossibleKeyPackageOrphan`: Byte,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_mark_timeline_message_read(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_message_draft(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_message_draft_attachment_if_revision(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachmentId`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_message_drafts(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_message_edit_history(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageIdHex`: RustBuffer.ByValue,`beforeEditedAt`: RustBuffer.ByValue,`beforeMessageIdHex`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_message_reactions(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_messages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,`kinds`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_moderation_reporting_available(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * session is a nip46sessionffi handle, such as one returned by nip46_new. That method is
     * synchronous and returns an owned Pointer that needs its own free call.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_nip46_login(`ptr`: Pointer,`session`: Pointer,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_nip46_new(`ptr`: Pointer,`configJson`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_method_marmot_nip46_register(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`session`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_nip46_remove(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_nip46_resume(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_normalize_member_ref(`ptr`: Pointer,`memberRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_notification_settings(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_notify_connectivity_restored(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_npub(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_onboarding_recovery_required(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * onboarding_snapshot answers synchronously with a caller-owned RustBuffer, while
     * run_onboarding and the propose_onboarding calls return future handles.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_onboarding_snapshot(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_open_attachment_handoff(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`target`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_open_chat_list_query_window(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`initialRows`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_open_chat_list_window(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`view`: RustBuffer.ByValue,`initialRows`: RustBuffer.ByValue,): Long

    /**
     * mode, messageIdHex and initialRows are passed as RustBuffers, with a 32-bit timeoutMs last.
     * The call returns a future handle, so its result arrives only through completion.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_open_conversation_window(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`mode`: RustBuffer.ByValue,`messageIdHex`: RustBuffer.ByValue,`initialRows`: RustBuffer.ByValue,`timeoutMs`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_open_message_draft_attachment_handoff(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachmentId`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_open_presented_chat_list(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`includeArchived`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_parse_markdown(`ptr`: Pointer,`text`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_pause_maintenance(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_pending_welcome_deliveries(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_periodic_maintenance_policy(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * Votes are paged by the pair afterVotedAt and afterVoterAccountIdHex, both RustBuffers,
     * followed by a 32-bit limit, in that order.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_poll_votes(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`pollEventId`: RustBuffer.ByValue,`afterVotedAt`: RustBuffer.ByValue,`afterVoterAccountIdHex`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_tracker_update_v5(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_prepared_group_image_status(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`uploadId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_prepared_group_images(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`includeArchived`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list_row(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_prewarm_group_member_key_packages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_promote_admin(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_promote_admin_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_follows(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`follows`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_profile(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`profile`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_recommended_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`step`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relay_repair(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`step`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`step`: RustBuffer.ByValue,`readRelays`: RustBuffer.ByValue,`writeRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,`inboxRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`profile`: RustBuffer.ByValue,`defaultRelays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`profile`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_push_registration(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_quarantined_groups(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_random_profile_pseudonym(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_react_to_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`emoji`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_react_with_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`emoji`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reaction_attachment(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reactionMessageIdHex`: RustBuffer.ByValue,): Long

    /**
     * offset is a 64-bit Long and limit a 32-bit Int, so the offset can go past 2^31 while limit
     * cannot exceed 2,147,483,647. read_message_draft_attachment uses the same offset-then-limit
     * pair.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_read_attachment_asset(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,`offset`: Long,`limit`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_read_avatar_assets(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`references`: RustBuffer.ByValue,`maxBytes`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_read_installed_custom_emoji(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,`shortcode`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_read_message_draft_attachment(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachmentId`: RustBuffer.ByValue,`offset`: Long,`limit`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reconnect_relay(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,): Long

    /**
     * record_host_performance returns Unit, while record_host_timing takes the same kinds of
     * argument and returns a caller-owned RustBuffer. They are separate exports with different
     * result handling.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_record_host_performance(`ptr`: Pointer,`operation`: RustBuffer.ByValue,`durationMs`: Long,`outcome`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_marmot_record_host_timing(`ptr`: Pointer,`name`: RustBuffer.ByValue,`durationMs`: Long,`outcome`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_record_product_event(`ptr`: Pointer,`event`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_recover_onboarding(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`acknowledgeLatestOnlyEvidence`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_refresh_account_key_packages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_refresh_follow_availability(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,`relays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_refresh_user_relay_lists(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,`relays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_register_external_signer(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`signer`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_relay_health(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_relay_telemetry_settings(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_release_attachment_handoff(`ptr`: Pointer,`lease`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_remove_account(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * receivedBefore is a 64-bit Long placed before groupIdHex, the reverse of most calls, which
     * put groupIdHex directly after accountRef.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_remove_attachments_older_than(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`receivedBefore`: Long,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_remove_chat_attachments(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_remove_linked_device(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`slotIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_remove_members(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_remove_members_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`memberRefs`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_removed_device_leftover_chats(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_rename_linked_device(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`slotIdHex`: RustBuffer.ByValue,`label`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_replace_encrypted_media_blob_endpoints(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`endpoints`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reply_to_message_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_report_dismissals(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reportId`: RustBuffer.ByValue,`after`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_report_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageId`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,`explanation`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reported_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`messageId`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_republish_key_package(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_request_automatic_attachment(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`target`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_request_avatar_assets(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`targets`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_request_explicit_attachment(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`target`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reset_device_group_for_repair(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reset_incomplete_account_setup(`ptr`: Pointer,`nsec`: RustBuffer.ByValue,`acknowledgePossibleKeyPackageOrphan`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_resolve_public_event_preview(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_resume_maintenance(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_retired_relay_hosts(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_retry_group_convergence(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_retry_hydrate_quarantined_group(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_retry_onboarding_step(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`step`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_revalidate_chat_list_ids(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`view`: RustBuffer.ByValue,`groupIds`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_revalidate_chat_list_query_ids(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`groupIds`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_rotate_key_package(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_run_due_backup_pass(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_run_due_maintenance(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_run_onboarding(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_save_message_draft(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,`replyToMessageIdHex`: RustBuffer.ByValue,`mediaAttachments`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_save_message_draft_if_revision(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`content`: RustBuffer.ByValue,`replyToMessageIdHex`: RustBuffer.ByValue,`mediaAttachments`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_save_message_draft_inputs_if_revision(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`content`: RustBuffer.ByValue,`replyToMessageIdHex`: RustBuffer.ByValue,`mediaAttachments`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_schedule_group_self_update(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_search_cached_users(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`limit`: Int,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * radiusStart and radiusEnd are single Bytes, so if they are read as unsigned, values above
     * 127 appear negative in Kotlin.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_search_users(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`radiusStart`: Byte,`radiusEnd`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_secure_delete_expired(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_selected_message_draft(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin_detailed(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    /**
     * kind is a 64-bit Long placed between groupIdHex and tags. The _with_client_token variant
     * appends clientToken after content.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`kind`: Long,`tags`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_custom_event_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`kind`: Long,`tags`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_media_attachments(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,`caption`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_media_reference(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`reference`: RustBuffer.ByValue,`caption`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_message_draft(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachments`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_message_draft_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachments`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_prepared_media_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,`caption`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,`consumingDraft`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_sticker(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`stickerRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_tagged_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,`caption`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_tagged_sticker(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`stickerRef`: RustBuffer.ByValue,`messageTags`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_tagged_text(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_text(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_text_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_send_thread_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`parentMessageId`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_account_inbox_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`relays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_account_nip65_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`relays`: RustBuffer.ByValue,`bootstrapRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_attachment_automatic_permission(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`generation`: RustBuffer.ByValue,`permission`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_attachment_download_policy(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`policy`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_attachment_keep_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`keep`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_retention(`ptr`: Pointer,`retention`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * set_audit_log_settings returns a future handle, while set_audit_log_retention and
     * set_audit_log_source return buffers synchronously, so neighbouring setters need different
     * calling patterns.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_settings(`ptr`: Pointer,`settings`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_source(`ptr`: Pointer,`source`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_set_audit_otlp_config_v5(`ptr`: Pointer,`config`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * wifi comes first and charging second, both Byte booleans.
     * set_runtime_backup_background_conditions takes the same pair without an accountRef.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_set_backup_background_conditions(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`wifi`: Byte,`charging`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_chat_manually_unread(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`manuallyUnread`: Byte,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * mutedUntilMs is carried in a RustBuffer rather than a Long, the form UniFFI uses for
     * optional values. clear_chat_muted is a separate call with its own symbol.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_set_chat_muted(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`mutedUntilMs`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_set_chat_pinned(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`pinned`: Byte,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`archived`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_local_notifications_enabled(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`enabled`: Byte,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`enabled`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_onboarding_discovery_relays(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`discoveryRelays`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_periodic_maintenance_policy(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`policy`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_pinned_chat_order(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`orderedGroupIds`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_activity(`ptr`: Pointer,`activity`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_runtime_config(`ptr`: Pointer,`config`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_runtime_config(`ptr`: Pointer,`config`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_settings(`ptr`: Pointer,`settings`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_runtime_backup_background_conditions(`ptr`: Pointer,`wifi`: Byte,`charging`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_set_startup_diagnostics_enabled(`ptr`: Pointer,`enabled`: Byte,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_marmot_set_usage_diagnostics_consent(`ptr`: Pointer,`enabled`: Byte,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * shutdown and shutdown_and_close both take only the receiver and return future handles.
     * Releasing the Marmot handle is a separate step through free_marmot.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_shutdown(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_sign_in_account(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_sign_out(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`deleteKeyPackages`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_sign_out_and_wipe(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_stage_message_draft_attachment_file(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`request`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_stage_prepared_group_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`plaintext`: RustBuffer.ByValue,`mediaType`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_start(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_start_device_link(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_start_direct_conversation(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`peerAccountId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_start_direct_conversation_with_options(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`peerAccountId`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_start_fresh(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_started_fresh(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_startup_diagnostics_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_sticker_pack(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_sticker_pack_share_link(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_sticker_packs(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`installedOnly`: Byte,`search`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_storage_is_closed(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * The reported party is identified by reportedPubkey, followed by reason, explanation and
     * origin buffers, with no groupIdHex, unlike report_message.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_submit_moderation_report(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`reportedPubkey`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,`explanation`: RustBuffer.ByValue,`origin`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_reply(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_sticker(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`stickerRef`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_text(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_submit_thread_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`parentMessageId`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`attachments`: RustBuffer.ByValue,`tags`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_account_attention(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_attachment_transfers(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targets`: RustBuffer.ByValue,): Long

    /**
     * This subscribe returns its subscription Pointer synchronously, while subscribe_chat_list and
     * most other subscribe calls return a future handle that is completed with the pointer
     * variant. Either route ends with an owned pointer that needs its matching free.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_blocked_users(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_chat_list(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`includeArchived`: Byte,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_chats(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`includeArchived`: Byte,): Long

    /**
     * subscribe_events and subscribe_onboarding are the other synchronous subscribes. A non-zero
     * status leaves the returned pointer unusable.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_events(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_group_state(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_messages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,`kinds`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_onboarding(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Pointer

    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_relay_liveness(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * limit is a RustBuffer here and in subscribe_messages, unlike the Int limits and counts used
     * by the paging calls.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_subscribe_timeline_messages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`limit`: RustBuffer.ByValue,): Long

    /**
     * The sweep receives the current time from its caller as nowMs, a 64-bit Long.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_sweep_expired_retention(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`nowMs`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_sync_emoji_sets(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`search`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_sync_sticker_packs(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_telemetry_install_id(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_turn_off_backups(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_unblock_user(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userAccountIdHex`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_unfollow_user(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`userRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_uninstall_emoji_set(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`coordinate`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_uninstall_sticker_pack(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message_matching(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`targetMessageId`: RustBuffer.ByValue,`emoji`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_unrecognized_sign_ins(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    /**
     * data is passed as a RustBuffer after the 16-bit componentId, the same id width that
     * group_app_component reads with.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_update_app_component(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`componentId`: Short,`data`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_update_group_avatar_url(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,`dim`: RustBuffer.ByValue,`thumbhash`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_update_group_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`plaintext`: RustBuffer.ByValue,`mediaType`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_update_linked_device_settings(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`slotIdHex`: RustBuffer.ByValue,`addToAllChats`: RustBuffer.ByValue,`bringHistory`: RustBuffer.ByValue,`keepWhileInactive`: RustBuffer.ByValue,): Long

    /**
     * disappearingMessageSecs is a plain 64-bit Long rather than a RustBuffer, so every call
     * carries a concrete value.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`disappearingMessageSecs`: Long,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_media(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,): Long

    /**
     * The media upload variants differ in an object control Pointer and a trailing clientToken.
     * upload_media takes neither, _files adds control, _files_with_client_token adds both, and
     * upload_media_with_client_token adds only the token.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_upload_media_files(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_media_files_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,`control`: Pointer,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_media_with_client_token(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,`clientToken`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_message_draft_attachments(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`revision`: Pointer,`attachmentIds`: RustBuffer.ByValue,`blossomServer`: RustBuffer.ByValue,`control`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_prepared_group_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`uploadId`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,`mediaType`: RustBuffer.ByValue,`blossomServer`: RustBuffer.ByValue,): Long

    /**
     * platform, rawToken, serverPubkeyHex and relayHint are passed as four RustBuffers, in that
     * order, after accountRef.
     */
    fun uniffi_marmot_uniffi_fn_method_marmot_upsert_push_registration(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,`rawToken`: RustBuffer.ByValue,`serverPubkeyHex`: RustBuffer.ByValue,`relayHint`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_settings(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_status(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_user_emoji_list(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_user_profile(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_user_profile_website(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_user_relay_lists(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_marmot_watch_backup_restore(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,): Long

    fun uniffi_marmot_uniffi_fn_method_marmot_withdraw_poll_vote(`ptr`: Pointer,`accountRef`: RustBuffer.ByValue,`groupIdHex`: RustBuffer.ByValue,`pollEventId`: RustBuffer.ByValue,): Long

    /**
     * This control object is the kind passed as control to the upload and staging calls. cancel is
     * synchronous and returns nothing, so any failure is visible only in uniffiOutErr.
     */
    fun uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_cancel(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_is_cancelled(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Byte

    /**
     * processed_bytes is read synchronously as a 64-bit Long. Nothing is allocated, so there is no
     * buffer to free.
     */
    fun uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_processed_bytes(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Long

    /**
     * version is nullable, so null may be passed when there is no chat list version object. The
     * answer is a Byte boolean.
     */
    fun uniffi_marmot_uniffi_fn_method_messagedraftrevisionffi_includes_chat_list_version(`ptr`: Pointer,`version`: Pointer?,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_messagessubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_messagessubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * approve_permissions pairs a 32-bit version with grants and returns a future handle. connect,
     * logout, pairing_offer and ping are also asynchronous, while the other nip46sessionffi
     * methods answer synchronously.
     */
    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_approve_permissions(`ptr`: Pointer,`version`: Int,`grants`: RustBuffer.ByValue,): Long

    /**
     * cancel, cancel_request, complete_auth and disconnect return Unit and report failure only
     * through uniffiOutErr.
     */
    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_cancel(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_cancel_request(`ptr`: Pointer,`requestId`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_complete_auth(`ptr`: Pointer,`requestId`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_connect(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_disconnect(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): Unit

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_export(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_logout(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_pairing_offer(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_permissions(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_ping(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_review_permissions(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_state_json(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_status(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_nip46sessionffi_uri(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_notificationssubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_onboardingsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_onboardingsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_cancel(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus)

    fun uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * The secretstore methods are synchronous and keyed by label, by accountIdHex, or by both. The
     * has_ checks return Byte booleans, while load_secret returns a RustBuffer that the caller
     * frees.
     */
    fun uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id(`ptr`: Pointer,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label(`ptr`: Pointer,`label`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Byte

    fun uniffi_marmot_uniffi_fn_method_secretstore_load_secret(`ptr`: Pointer,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_marmot_uniffi_fn_method_secretstore_remove_secret(`ptr`: Pointer,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    /**
     * write_secret takes label, accountIdHex and secretKeyHex in that order and returns nothing;
     * remove_secret takes only the first two.
     */
    fun uniffi_marmot_uniffi_fn_method_secretstore_write_secret(`ptr`: Pointer,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`secretKeyHex`: RustBuffer.ByValue,uniffiOutErr: UniffiRustCallStatus): Unit

    /**
     * next and next_update on the timeline subscription are separate asynchronous exports with the
     * same single-argument signature.
     */
    fun uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next(`ptr`: Pointer,): Long

    fun uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next_update(`ptr`: Pointer,): Long

    /**
     * Timeline pagination passes a 32-bit count and returns a future handle. paginate_backwards
     * and paginate_forwards are separate exports with identical signatures.
     */
    fun uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_backwards(`ptr`: Pointer,`count`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_forwards(`ptr`: Pointer,`count`: Int,): Long

    fun uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_snapshot(`ptr`: Pointer,uniffiOutErr: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * next_update is the only method bound for usersearchsubscription. Like the other update
     * calls, it returns a future handle whose result arrives on completion.
     */
    fun uniffi_marmot_uniffi_fn_method_usersearchsubscription_next_update(`ptr`: Pointer,): Long
}
