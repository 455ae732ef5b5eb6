/*
 * The messaging engine behind MarmotInterface, backed by a native handle. Every method clones the
 * handle for the call (callWithPointer), lowers its arguments, and lifts the result; suspend
 * methods drive the native future with uniffiRustCallAsync. Errors arrive as MarmotKitException.
 * The alternate constructors are the companion's newWith... functions.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class Marmot :
    Disposable,
    AutoCloseable,
    MarmotInterface {

    val pointer: Pointer?
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Builds an instance with no handle, so its clean action frees nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Opens the engine at rootPath with the given relays and deployment.
     */
    constructor(`rootPath`: String, `relayUrls`: List<String>, `deployment`: MarmotDeploymentFfi) :
        this(
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeMarmotDeploymentFfi.lower(`deployment`), status)
            }
        )

    val cleanable: UniffiCleaner.Cleanable

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    fun uniffiClonePointer(): Pointer =
        uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_marmot(pointer!!, status)
        }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_marmot(ptr, status)
                }
            }
        }
    }

    override suspend fun `acceptGroupInvite`(`accountRef`: String, `groupIdHex`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `accountAttachmentHistoryPage`(`accountRef`: String, `query`: AccountAttachmentQueryFfi, `limit`: UInt, `cursor`: AccountAttachmentCursor?): AccountAttachmentPageFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_attachment_history_page(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeAccountAttachmentQueryFfi.lower(`query`), FfiConverterUInt.lower(`limit`), FfiConverterOptionalTypeAccountAttachmentCursor.lower(`cursor`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountAttachmentPageFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `accountAttachmentHistoryVersion`(`accountRef`: String): AccountAttachmentVersion {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_attachment_history_version(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeAccountAttachmentVersion.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `accountDevicesActivation`(`accountRef`: String, `groupIdHex`: String): AccountDevicesActivationFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_devices_activation(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeAccountDevicesActivationFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `accountFollows`(`accountRef`: String): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_follows(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `accountIdHex`(`reference`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_id_hex(it, FfiConverterString.lower(`reference`), status)
            }
        })

    override fun `accountInboxRelays`(`accountRef`: String): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_inbox_relays(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `accountKeyPackageRelayEvents`(`accountRef`: String, `bootstrapRelays`: List<String>): AccountKeyPackageRelayEventsResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_key_package_relay_events(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountKeyPackageRelayEventsResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `accountKeyPackages`(`accountRef`: String, `bootstrapRelays`: List<String>): AccountKeyPackageInventoryFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_key_packages(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountKeyPackageInventoryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `accountNip65Relays`(`accountRef`: String): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_nip65_relays(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `accountRecoveryStatus`(`accountRef`: String): AccountRecoveryStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_recovery_status(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRecoveryStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `accountRelayHealth`(`accountRef`: String): AccountRelayHealthFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_relay_health(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayHealthFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `accountRelayLists`(`accountRef`: String): AccountRelayListsFfi =
        FfiConverterTypeAccountRelayListsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_relay_lists(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `accountRelayLiveness`(`accountRef`: String): AccountRelayLivenessFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_relay_liveness(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayLivenessFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `accountSetupReadiness`(`accountRef`: String): AccountSetupReadinessFfi =
        FfiConverterTypeAccountSetupReadinessFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_setup_readiness(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `accountUnreadSummary`(): List<AccountUnreadFfi> =
        FfiConverterSequenceTypeAccountUnreadFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_account_unread_summary(it, status)
            }
        })

    override suspend fun `acknowledgeChangeNotDelivered`(`accountRef`: String, `groupIdHex`: String, `commitIdHex`: String): AcknowledgeChangeNotDeliveredResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_change_not_delivered(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`commitIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAcknowledgeChangeNotDeliveredResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `acknowledgeDisbandFailure`(`accountRef`: String, `groupIdHex`: String): AcknowledgeDisbandFailureResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_disband_failure(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAcknowledgeDisbandFailureResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `acknowledgeGroupCatchingUp`(`accountRef`: String, `groupIdHex`: String): AcknowledgeGroupCatchingUpResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_group_catching_up(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAcknowledgeGroupCatchingUpResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `acknowledgeGroupCommitUndelivered`(`accountRef`: String, `groupIdHex`: String): AcknowledgeGroupCommitUndeliveredResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_group_commit_undelivered(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAcknowledgeGroupCommitUndeliveredResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `acknowledgeOnboardingSingleDevice`(`accountRef`: String, `revision`: ULong): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`revision`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `acknowledgeOnboardingSingleDeviceInEpoch`(`accountRef`: String, `revision`: ULong, `recoveryEpoch`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_acknowledge_onboarding_single_device_in_epoch(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`revision`), FfiConverterString.lower(`recoveryEpoch`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `answerSignIn`(`accountRef`: String, `slotIdHex`: String, `response`: SignInResponseFfi): SignInResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_answer_sign_in(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`slotIdHex`), FfiConverterTypeSignInResponseFfi.lower(`response`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignInResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `appPerformanceSnapshot`(): AppPerformanceSnapshotFfi =
        FfiConverterTypeAppPerformanceSnapshotFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_app_performance_snapshot(it, status)
            }
        })

    override suspend fun `approveOnboardingRepair`(`accountRef`: String, `revision`: ULong): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`revision`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `approveOnboardingRepairInEpoch`(`accountRef`: String, `revision`: ULong, `recoveryEpoch`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_approve_onboarding_repair_in_epoch(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`revision`), FfiConverterString.lower(`recoveryEpoch`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentDownloadPolicy`(`accountRef`: String): AttachmentDownloadPolicyStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_download_policy(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentDownloadPolicyStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentHistoryPage`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt, `cursor`: AttachmentHistoryCursor?): AttachmentPageReadFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_history_page(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterUInt.lower(`limit`), FfiConverterOptionalTypeAttachmentHistoryCursor.lower(`cursor`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentPageReadFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentHistoryVersion`(`accountRef`: String, `groupIdHex`: String): AttachmentHistoryVersion {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_history_version(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeAttachmentHistoryVersion.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentKeepMedia`(`accountRef`: String): AttachmentKeepMediaStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_keep_media(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentKeepMediaStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentLocalAssets`(`accountRef`: String, `groupIdHex`: String, `targets`: List<AttachmentLocalTargetFfi>): List<MediaAssetFfi?> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_local_assets(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeAttachmentLocalTargetFfi.lower(`targets`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceOptionalTypeMediaAssetFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentRemovals`(`accountRef`: String, `cursor`: String?, `limit`: UInt): AttachmentBodyRemovalPageFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_removals(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterOptionalString.lower(`cursor`), FfiConverterUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentBodyRemovalPageFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentStorageByChat`(`accountRef`: String, `limit`: UInt, `cursor`: ChatStorageCursor?): ChatStoragePageFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_storage_by_chat(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterUInt.lower(`limit`), FfiConverterOptionalTypeChatStorageCursor.lower(`cursor`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChatStoragePageFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentStorageUsage`(`accountRef`: String): AttachmentStorageUsageFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_storage_usage(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentStorageUsageFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `attachmentTransferSnapshot`(`accountRef`: String, `groupIdHex`: String, `targets`: List<AttachmentLocalTargetFfi>): AttachmentTransferSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_attachment_transfer_snapshot(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeAttachmentLocalTargetFfi.lower(`targets`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentTransferSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `auditDeliveryStatusV5`(): List<AuditDeliveryStatusV5Ffi> =
        FfiConverterSequenceTypeAuditDeliveryStatusV5Ffi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_audit_delivery_status_v5(it, status)
            }
        })

    override fun `auditLogFiles`(): List<AuditLogFileFfi> =
        FfiConverterSequenceTypeAuditLogFileFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_audit_log_files(it, status)
            }
        })

    override fun `auditLogRetention`(): AuditLogRetentionFfi =
        FfiConverterTypeAuditLogRetentionFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_audit_log_retention(it, status)
            }
        })

    override fun `auditLogSettings`(): AuditLogSettingsFfi =
        FfiConverterTypeAuditLogSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_audit_log_settings(it, status)
            }
        })

    override suspend fun `backupHistoryAvailability`(`accountRef`: String, `groupIdHex`: String): BackupHistoryAvailabilityFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_backup_history_availability(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupHistoryAvailabilityFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `backupRestoreStatus`(`accountRef`: String): BackupRestoreStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_backup_restore_status(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeBackupRestoreStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `backupSettings`(`accountRef`: String): BackupSettingsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_backup_settings(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupSettingsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `beginAttachmentPermissionUpdate`(`accountRef`: String): AttachmentPermissionUpdateFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_begin_attachment_permission_update(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentPermissionUpdateFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `beginBackupRestore`(`accountRef`: String, `words`: String): BackupRestoreOperationFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_begin_backup_restore(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`words`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupRestoreOperationFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `beginExternalSignerOnboarding`(`publicKey`: String, `signer`: ExternalAccountSignerFfi, `options`: OnboardingOptionsFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_begin_external_signer_onboarding(
                    thisPtr, FfiConverterString.lower(`publicKey`), FfiConverterTypeExternalAccountSignerFfi.lower(`signer`), FfiConverterTypeOnboardingOptionsFfi.lower(`options`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `beginOnboarding`(`nsec`: String, `options`: OnboardingOptionsFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_begin_onboarding(
                    thisPtr, FfiConverterString.lower(`nsec`), FfiConverterTypeOnboardingOptionsFfi.lower(`options`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `beginRecoveryWords`(`accountRef`: String): RecoveryWordsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_begin_recovery_words(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRecoveryWordsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `blockUser`(`accountRef`: String, `userAccountIdHex`: String): BlockUserResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_block_user(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userAccountIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBlockUserResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `buildMediaImetaTag`(`accountRef`: String, `groupIdHex`: String, `reference`: MediaAttachmentReferenceFfi): List<String> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_build_media_imeta_tag(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaAttachmentReferenceFfi.lower(`reference`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceString.lift(it) },
            MarmotKitException,
        )
    }

    override fun `cachedIdentityProjections`(`accountIdHexes`: List<String>): List<CachedIdentityProjectionFfi> =
        FfiConverterSequenceTypeCachedIdentityProjectionFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cached_identity_projections(it, FfiConverterSequenceString.lower(`accountIdHexes`), status)
            }
        })

    override fun `cachedPublicEventPreviews`(`accountRef`: String, `references`: List<String>): List<PublicEventPreviewFfi?> =
        FfiConverterSequenceOptionalTypePublicEventPreviewFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cached_public_event_previews(it, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`references`), status)
            }
        })

    override suspend fun `cancelBackupRestore`(`accountRef`: String, `operation`: String): BackupRestoreStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_backup_restore(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`operation`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeBackupRestoreStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `cancelDeviceLink`(`accountRef`: String): DeviceLinkSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_device_link(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDeviceLinkSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `cancelFollowAvailability`(`accountRef`: String, `operationId`: ULong): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_follow_availability(it, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`operationId`), status)
            }
        })

    override suspend fun `cancelLeave`(`accountRef`: String, `groupIdHex`: String): CancelLeaveResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_leave(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCancelLeaveResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `cancelOnboarding`(`accountRef`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `cancelOnboardingRepair`(`accountRef`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_onboarding_repair(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `cancelRecoveryWords`(`accountRef`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cancel_recovery_words(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `castPollVote`(`accountRef`: String, `groupIdHex`: String, `pollEventId`: String, `optionIds`: List<String>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_cast_poll_vote(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`pollEventId`), FfiConverterSequenceString.lower(`optionIds`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `catchUpAccounts`(): List<AccountCatchUpResultFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_catch_up_accounts(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeAccountCatchUpResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `chatHistoryImports`(`accountRef`: String): List<ChatHistoryImportFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_history_imports(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeChatHistoryImportFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `chatList`(`accountRef`: String, `includeArchived`: Boolean): List<ChatListRowFfi> =
        FfiConverterSequenceTypeChatListRowFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_list(it, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`includeArchived`), status)
            }
        })

    override suspend fun `chatListIds`(`accountRef`: String, `view`: ChatListViewFfi): RefreshStateFfi<ChatListIdsFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_list_ids(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewFfi.lower(`view`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRefreshStateFfi<ChatListIdsFfi>().lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `chatListQueryIds`(`accountRef`: String, `query`: ChatListViewQueryFfi): RefreshStateFfi<ChatListIdsFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_list_query_ids(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewQueryFfi.lower(`query`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRefreshStateFfi<ChatListIdsFfi>().lift(it) },
            MarmotKitException,
        )
    }

    override fun `chatListRow`(`accountRef`: String, `groupIdHex`: String): ChatListRowFfi? =
        FfiConverterOptionalTypeChatListRowFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override fun `chatNotificationSettings`(`accountRef`: String, `groupIdHex`: String): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chat_notification_settings(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override suspend fun `chatsClosedToLinkedDevices`(`accountRef`: String): List<ChatClosedToLinkedDevicesFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_chats_closed_to_linked_devices(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeChatClosedToLinkedDevicesFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `checkAccountRelays`(`accountRef`: String): AccountRelayHealthFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_check_account_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayHealthFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `checkSignIns`(`accountRef`: String): List<UnrecognizedSignInFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_check_sign_ins(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeUnrecognizedSignInFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `classifyRelayEndpoints`(`endpoints`: List<String>): List<RelayEndpointClassificationFfi> =
        FfiConverterSequenceTypeRelayEndpointClassificationFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_classify_relay_endpoints(it, FfiConverterSequenceString.lower(`endpoints`), status)
            }
        })

    override suspend fun `clearAvatarCache`(`accountRef`: String): ClearAvatarCacheResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_clear_avatar_cache(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeClearAvatarCacheResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `clearChatMuted`(`accountRef`: String, `groupIdHex`: String): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_clear_chat_muted(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override suspend fun `clearGroupImage`(`accountRef`: String, `groupIdHex`: String): ClearGroupImageResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_clear_group_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeClearGroupImageResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `clearMessageDraftIfRevision`(`accountRef`: String, `revision`: MessageDraftRevisionFfi): SelectedMessageDraftFfi =
        FfiConverterTypeSelectedMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_clear_message_draft_if_revision(it, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), status)
            }
        })

    override suspend fun `clearPushRegistration`(`accountRef`: String): UByte {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_clear_push_registration(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u8(future) },
            { FfiConverterUByte.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `collectNotificationsAfterWake`(`maxWaitMs`: UInt, `source`: NotificationWakeSourceFfi): Long {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_collect_notifications_after_wake(
                    thisPtr, FfiConverterUInt.lower(`maxWaitMs`), FfiConverterTypeNotificationWakeSourceFfi.lower(`source`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_i64(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_i64(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_i64(future) },
            { FfiConverterLong.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `compromiseWarning`(`accountRef`: String): CompromiseWarningItemFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_compromise_warning(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeCompromiseWarningItemFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `configureModerationReporting`(`config`: ModerationReportConfigFfi): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_configure_moderation_reporting(it, FfiConverterTypeModerationReportConfigFfi.lower(`config`), status)
            }
        }

    override suspend fun `confirmDeviceLinkMatch`(`accountRef`: String): ConfirmDeviceLinkMatchResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_confirm_device_link_match(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeConfirmDeviceLinkMatchResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `confirmGroupRejoin`(`accountRef`: String, `welcomeIdHex`: String, `localStateToken`: String): ConfirmGroupRejoinResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_confirm_group_rejoin(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`welcomeIdHex`), FfiConverterString.lower(`localStateToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeConfirmGroupRejoinResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `confirmRecoveryWords`(`accountRef`: String, `answers`: List<String>): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_confirm_recovery_words(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`answers`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `contentReports`(`accountRef`: String, `groupIdHex`: String, `messageId`: String, `after`: String?, `limit`: UInt): ContentReportPageFfi =
        FfiConverterTypeContentReportPageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_content_reports(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageId`), FfiConverterOptionalString.lower(`after`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override suspend fun `continueOnboardingWithout`(`accountRef`: String, `step`: OnboardingStepFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_continue_onboarding_without(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeOnboardingStepFfi.lower(`step`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `controlAttachment`(`accountRef`: String, `reference`: String, `control`: AttachmentControlFfi): AttachmentControlResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_control_attachment(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`reference`), FfiConverterTypeAttachmentControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentControlResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroup`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `description`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterString.lower(`description`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupDetailed`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `description`: String): DetailedGroupCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterString.lower(`description`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDetailedGroupCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupWithInitialImage`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `description`: String, `initialImage`: InitialGroupImageFfi?): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterString.lower(`description`), FfiConverterOptionalTypeInitialGroupImageFfi.lower(`initialImage`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupWithInitialImageDetailed`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `description`: String, `initialImage`: InitialGroupImageFfi?): DetailedGroupCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_initial_image_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterString.lower(`description`), FfiConverterOptionalTypeInitialGroupImageFfi.lower(`initialImage`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDetailedGroupCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupWithOptions`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `options`: CreateGroupOptionsFfi): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterTypeCreateGroupOptionsFfi.lower(`options`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupWithOptionsDetailed`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `options`: CreateGroupOptionsFfi): DetailedGroupCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_options_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterTypeCreateGroupOptionsFfi.lower(`options`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDetailedGroupCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createGroupWithPreparedInitialImage`(`accountRef`: String, `name`: String, `memberRefs`: List<String>, `description`: String, `uploadId`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_group_with_prepared_initial_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`name`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterString.lower(`description`), FfiConverterString.lower(`uploadId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createIdentity`(`defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_identity(
                    thisPtr, FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createIdentityWithInitialProfile`(`profile`: UserProfileMetadataFfi, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_initial_profile(
                    thisPtr, FfiConverterTypeUserProfileMetadataFfi.lower(`profile`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createIdentityWithProfile`(`defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_profile(
                    thisPtr, FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createPoll`(`accountRef`: String, `groupIdHex`: String, `question`: String, `options`: List<String>, `pollType`: PollTypeFfi, `endsAt`: ULong?): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_poll(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`question`), FfiConverterSequenceString.lower(`options`), FfiConverterTypePollTypeFfi.lower(`pollType`), FfiConverterOptionalULong.lower(`endsAt`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `createTaggedPoll`(`accountRef`: String, `groupIdHex`: String, `question`: String, `options`: List<String>, `pollType`: PollTypeFfi, `endsAt`: ULong?, `messageTags`: List<List<String>>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_create_tagged_poll(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`question`), FfiConverterSequenceString.lower(`options`), FfiConverterTypePollTypeFfi.lower(`pollType`), FfiConverterOptionalULong.lower(`endsAt`), FfiConverterSequenceSequenceString.lower(`messageTags`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `declineDeviceLink`(`accountRef`: String, `promptId`: String): DeviceLinkSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_decline_device_link(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`promptId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDeviceLinkSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `declineGroupInvite`(`accountRef`: String, `groupIdHex`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `declineGroupRejoin`(`accountRef`: String, `welcomeIdHex`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_decline_group_rejoin(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`welcomeIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override fun `defaultProfilePseudonym`(`accountIdHex`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_default_profile_pseudonym(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override suspend fun `deleteAccountKeyPackage`(`accountRef`: String, `eventIdHex`: String, `relays`: List<String>): AccountKeyPackageInventoryEntryFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_delete_account_key_package(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`eventIdHex`), FfiConverterSequenceString.lower(`relays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeAccountKeyPackageInventoryEntryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `deleteAuditLogFile`(`path`: String): ULong {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_delete_audit_log_file(
                    thisPtr, FfiConverterString.lower(`path`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u64(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u64(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u64(future) },
            { FfiConverterULong.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `deleteGroupLocal`(`accountRef`: String, `groupIdHex`: String): DeleteGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDeleteGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `deleteMessage`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_delete_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override fun `deleteMessageDraft`(`accountRef`: String, `groupIdHex`: String): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_delete_message_draft(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        }

    override suspend fun `demoteAdmin`(`accountRef`: String, `groupIdHex`: String, `memberRef`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_demote_admin(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`memberRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `demoteAdminDetailed`(`accountRef`: String, `groupIdHex`: String, `memberRef`: String): ChangesNotDeliveredWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_demote_admin_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`memberRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChangesNotDeliveredWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `deviceLinkSnapshot`(`accountRef`: String): DeviceLinkSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_device_link_snapshot(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDeviceLinkSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `disbandGroup`(`accountRef`: String, `groupIdHex`: String): DisbandGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_disband_group(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDisbandGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `discardFailedSend`(`accountRef`: String, `groupIdHex`: String, `messageIdHex`: String): DiscardFailedSendResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_discard_failed_send(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDiscardFailedSendResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `dismissCompromiseWarning`(`accountRef`: String): ExportSecretAckFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_dismiss_compromise_warning(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeExportSecretAckFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `dismissDeviceGroupMoveSibling`(`accountRef`: String, `moveId`: String, `slotIdHex`: String): AccountPeerActionAckFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_dismiss_device_group_move_sibling(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`moveId`), FfiConverterString.lower(`slotIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountPeerActionAckFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `dismissHistoryNotice`(`accountRef`: String, `noticeId`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_dismiss_history_notice(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`noticeId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `dismissReports`(`accountRef`: String, `groupIdHex`: String, `reportIds`: List<String>, `explanation`: String): DismissReportsResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_dismiss_reports(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`reportIds`), FfiConverterString.lower(`explanation`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDismissReportsResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `displayName`(`accountIdHex`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_display_name(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override suspend fun `downloadAttachmentAgain`(`accountRef`: String, `groupIdHex`: String, `target`: AttachmentLocalTargetFfi): Boolean {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_download_attachment_again(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeAttachmentLocalTargetFfi.lower(`target`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `downloadGroupBlossomImage`(`accountRef`: String, `groupIdHex`: String): DownloadGroupBlossomImageResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_download_group_blossom_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDownloadGroupBlossomImageResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `downloadMedia`(`accountRef`: String, `groupIdHex`: String, `reference`: MediaAttachmentReferenceFfi): ByteArray {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_download_media(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaAttachmentReferenceFfi.lower(`reference`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterByteArray.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `downloadProfileImage`(`url`: String, `maxBytes`: ULong): ProfileImageDownloadedFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(
                    thisPtr, FfiConverterString.lower(`url`), FfiConverterULong.lower(`maxBytes`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeProfileImageDownloadedFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `editLocalMessageWithClientToken`(`accountRef`: String, `groupIdHex`: String, `originalClientToken`: String, `content`: String, `editClientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_edit_local_message_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`originalClientToken`), FfiConverterString.lower(`content`), FfiConverterString.lower(`editClientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `editMessage`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `content`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_edit_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`content`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `emojiSet`(`accountRef`: String, `coordinate`: String): EmojiSetFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_emoji_set(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeEmojiSetFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `emojiSets`(`accountRef`: String, `installedOnly`: Boolean, `search`: String, `limit`: UInt?): RefreshStateFfi<EmojiSetPageFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_emoji_sets(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`installedOnly`), FfiConverterString.lower(`search`), FfiConverterOptionalUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRefreshStateFfi<EmojiSetPageFfi>().lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `enableAccountDevices`(`accountRef`: String, `groupIdHex`: String): EnableAccountDevicesPendingFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_enable_account_devices(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeEnableAccountDevicesPendingFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `enableGroupDisbanding`(`accountRef`: String, `groupIdHex`: String): EnableGroupDisbandingResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEnableGroupDisbandingResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `existingDirectConversation`(`accountRef`: String, `peerAccountId`: String): ExistingDirectConversationFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`peerAccountId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeExistingDirectConversationFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `exportEncryptedSecretKey`(`accountRef`: String, `passphrase`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_export_encrypted_secret_key(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`passphrase`), status)
            }
        })

    override suspend fun `fetchEmojiSet`(`accountRef`: String, `input`: String): CustomEmojiReadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`input`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCustomEmojiReadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `fetchEmojiSetAsset`(`accountRef`: String, `coordinate`: String, `expectedEventIdHex`: String, `shortcode`: String): CustomEmojiReadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set_asset(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`), FfiConverterString.lower(`expectedEventIdHex`), FfiConverterString.lower(`shortcode`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCustomEmojiReadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `fetchEmojiSetCover`(`accountRef`: String, `coordinate`: String, `expectedEventIdHex`: String): CustomEmojiReadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_fetch_emoji_set_cover(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`), FfiConverterString.lower(`expectedEventIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCustomEmojiReadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `fetchStickerAsset`(`accountRef`: String, `stickerRef`: StickerRefFfi): MediaAssetFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_fetch_sticker_asset(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeStickerRefFfi.lower(`stickerRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeMediaAssetFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `fetchStickerPack`(`accountRef`: String, `input`: String): StickerPackFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_fetch_sticker_pack(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`input`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeStickerPackFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `flushProductAnalytics`(): ProductFlushResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_flush_product_analytics(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeProductFlushResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `folderPendingSends`(`accountRef`: String): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_folder_pending_sends(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `folderUnreadMentions`(`accountRef`: String): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_folder_unread_mentions(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `followAvailabilityPage`(`accountRef`: String, `after`: String?, `limit`: UInt): FollowAvailabilityPageFfi =
        FfiConverterTypeFollowAvailabilityPageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_follow_availability_page(it, FfiConverterString.lower(`accountRef`), FfiConverterOptionalString.lower(`after`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override fun `followAvailabilityStatus`(`accountRef`: String): FollowAvailabilityRefreshStatusFfi =
        FfiConverterTypeFollowAvailabilityRefreshStatusFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_follow_availability_status(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `followUser`(`accountRef`: String, `userRef`: String): FollowChangeResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_follow_user(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeFollowChangeResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `forgetGroupLocal`(`accountRef`: String, `groupIdHex`: String): ForgetGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_forget_group_local(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeForgetGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `getBlockedUsers`(`accountRef`: String): List<BlockedUserFfi> =
        FfiConverterSequenceTypeBlockedUserFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_get_blocked_users(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `groupAppComponent`(`accountRef`: String, `groupIdHex`: String, `componentId`: UShort): Boolean {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_app_component(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterUShort.lower(`componentId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupChangesNotDelivered`(`accountRef`: String, `groupIdHex`: String): List<GroupChangeNotDeliveredFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_changes_not_delivered(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeGroupChangeNotDeliveredFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupCommitDelivery`(`accountRef`: String, `groupIdHex`: String): GroupCommitDeliveryFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_commit_delivery(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupCommitDeliveryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupConversationSnapshot`(`accountRef`: String, `groupIdHex`: String): GroupConversationSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_conversation_snapshot(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupConversationSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupDetails`(`accountRef`: String, `groupIdHex`: String): GroupDetailsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_details(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupDetailsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupMaintenanceStatus`(`accountRef`: String, `groupIdHex`: String): GroupMaintenanceStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_maintenance_status(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeGroupMaintenanceStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupManagementState`(`accountRef`: String, `groupIdHex`: String): GroupManagementStateFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_management_state(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupManagementStateFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupMemberIdsPage`(`accountRef`: String, `groupIdsHex`: List<String>): AppGroupMemberIdsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_member_ids_page(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`groupIdsHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAppGroupMemberIdsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupMembers`(`accountRef`: String, `groupIdHex`: String): List<AppGroupMemberRecordFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_members(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeAppGroupMemberRecordFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupMlsState`(`accountRef`: String, `groupIdHex`: String): AppGroupMlsStateFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_mls_state(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAppGroupMlsStateFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupPendingCommit`(`accountRef`: String, `groupIdHex`: String): GroupPendingCommitFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_pending_commit(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupPendingCommitFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupPushDebugInfo`(`accountRef`: String, `groupIdHex`: String): GroupPushDebugInfoFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_push_debug_info(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupPushDebugInfoFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupRecoveryStatus`(`accountRef`: String, `groupIdHex`: String): GroupRecoveryStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_recovery_status(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeGroupRecoveryStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `groupRoster`(`accountRef`: String, `groupIdHex`: String): GroupRosterFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_group_roster(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupRosterFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `historyNotices`(`accountRef`: String): List<HistoryNoticeFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_history_notices(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeHistoryNoticeFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `importSignalStickerPack`(`accountRef`: String, `signalLink`: String, `blossomServer`: String): StickerPackFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_import_signal_sticker_pack(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`signalLink`), FfiConverterString.lower(`blossomServer`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeStickerPackFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `initializeChatReadState`(`accountRef`: String, `groupIdHex`: String): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_initialize_chat_read_state(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override suspend fun `installEmojiSet`(`accountRef`: String, `coordinate`: String, `expectedEventIdHex`: String, `control`: EmojiSetInstallControlFfi): EmojiSetInstallResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_install_emoji_set(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`), FfiConverterString.lower(`expectedEventIdHex`), FfiConverterTypeEmojiSetInstallControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEmojiSetInstallResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `installStickerPack`(`accountRef`: String, `input`: String): StickerPackFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_install_sticker_pack(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`input`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeStickerPackFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `installedCustomEmoji`(`accountRef`: String): List<InstalledCustomEmojiFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_installed_custom_emoji(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeInstalledCustomEmojiFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteDeliveries`(`accountRef`: String, `groupIdHex`: String): List<PendingWelcomeDeliveryFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_deliveries(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypePendingWelcomeDeliveryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteMembers`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>): InviteMembersResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_members(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeInviteMembersResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteMembersDetailed`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>): InviteMembersWithPlanResultFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeInviteMembersWithPlanResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteMembersDetailedWithInitialAdmins`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>, `initialAdminRefs`: List<String>): InviteMembersWithPlanResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_members_detailed_with_initial_admins(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterSequenceString.lower(`initialAdminRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeInviteMembersWithPlanResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteMembersWithInitialAdmins`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>, `initialAdminRefs`: List<String>): InviteMembersResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_initial_admins(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterSequenceString.lower(`initialAdminRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeInviteMembersResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `inviteMembersWithPlan`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>, `initialAdminRefs`: List<String>): InviteMembersResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_members_with_plan(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`), FfiConverterSequenceString.lower(`initialAdminRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeInviteMembersResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `invitePlan`(`accountRef`: String, `planId`: String): InvitePlanStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_plan(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`planId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeInvitePlanStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `invitePlans`(`accountRef`: String, `groupIdHex`: String): List<InvitePlanStatusFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_invite_plans(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeInvitePlanStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `isFollowing`(`accountRef`: String, `userRef`: String): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_is_following(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userRef`), status)
            }
        })

    override fun `isStopping`(): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_is_stopping(it, status)
            }
        })

    override fun `isUserBlocked`(`accountRef`: String, `userAccountIdHex`: String): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_is_user_blocked(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userAccountIdHex`), status)
            }
        })

    override suspend fun `keyPackageMaintenanceStatus`(`accountRef`: String): KeyPackageMaintenanceStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_key_package_maintenance_status(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeKeyPackageMaintenanceStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `keyPackageRefreshOverdue`(`accountRef`: String): KeyPackageRefreshOverdueResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_key_package_refresh_overdue(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeKeyPackageRefreshOverdueResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `largestRetainedAttachments`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt, `cursor`: RetainedAttachmentsCursor?): RetainedAttachmentsPageFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_largest_retained_attachments(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterUInt.lower(`limit`), FfiConverterOptionalTypeRetainedAttachmentsCursor.lower(`cursor`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRetainedAttachmentsPageFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `leaveGroup`(`accountRef`: String, `groupIdHex`: String): LeaveGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_leave_group(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeLeaveGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `linkDevice`(`accountRef`: String, `promptId`: String, `label`: String, `addToAllChats`: Boolean, `bringHistory`: Boolean): LinkDeviceResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_link_device(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`promptId`), FfiConverterString.lower(`label`), FfiConverterBoolean.lower(`addToAllChats`), FfiConverterBoolean.lower(`bringHistory`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeLinkDeviceResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `linkedDevices`(`accountRef`: String): List<LinkedDeviceFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_linked_devices(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeLinkedDeviceFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `listAccounts`(): List<AccountSummaryFfi> =
        FfiConverterSequenceTypeAccountSummaryFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_list_accounts(it, status)
            }
        })

    override fun `listMedia`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt?): List<MediaRecordFfi> =
        FfiConverterSequenceTypeMediaRecordFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_list_media(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterOptionalUInt.lower(`limit`), status)
            }
        })

    override fun `localAccountKeyPackages`(`accountRef`: String): List<AccountKeyPackageInventoryEntryFfi> =
        FfiConverterSequenceTypeAccountKeyPackageInventoryEntryFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_local_account_key_packages(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `localSendStatus`(`accountRef`: String, `groupIdHex`: String, `clientToken`: String): LocalSendStatusFfi =
        FfiConverterTypeLocalSendStatusFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_local_send_status(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`clientToken`), status)
            }
        })

    override suspend fun `login`(`identity`: String, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_login(
                    thisPtr, FfiConverterString.lower(`identity`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `loginExternalSigner`(`publicKey`: String, `signer`: ExternalAccountSignerFfi, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_login_external_signer(
                    thisPtr, FfiConverterString.lower(`publicKey`), FfiConverterTypeExternalAccountSignerFfi.lower(`signer`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `loginRecoveringIncompleteSetup`(`nsec`: String, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `acknowledgePossibleKeyPackageOrphan`: Boolean, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_login_recovering_incomplete_setup(
                    thisPtr, FfiConverterString.lower(`nsec`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterBoolean.lower(`acknowledgePossibleKeyPackageOrphan`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `markTimelineMessageRead`(`accountRef`: String, `groupIdHex`: String, `messageIdHex`: String): ChatListRowFfi? =
        FfiConverterOptionalTypeChatListRowFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_mark_timeline_message_read(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageIdHex`), status)
            }
        })

    override fun `messageDraft`(`accountRef`: String, `groupIdHex`: String): MessageDraftFfi? =
        FfiConverterOptionalTypeMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_message_draft(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override fun `messageDraftAttachmentIfRevision`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachmentId`: String): ByteArray? =
        FfiConverterOptionalByteArray.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_message_draft_attachment_if_revision(it, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterString.lower(`attachmentId`), status)
            }
        })

    override fun `messageDrafts`(`accountRef`: String): List<MessageDraftSummaryFfi> =
        FfiConverterSequenceTypeMessageDraftSummaryFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_message_drafts(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `messageEditHistory`(`accountRef`: String, `groupIdHex`: String, `targetMessageIdHex`: String, `beforeEditedAt`: ULong?, `beforeMessageIdHex`: String?, `limit`: UInt): TimelineEditHistoryPageFfi =
        FfiConverterTypeTimelineEditHistoryPageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_message_edit_history(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageIdHex`), FfiConverterOptionalULong.lower(`beforeEditedAt`), FfiConverterOptionalString.lower(`beforeMessageIdHex`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override fun `messageReactions`(`accountRef`: String, `groupIdHex`: String, `messageIdHex`: String): List<TimelineUserReactionFfi> =
        FfiConverterSequenceTypeTimelineUserReactionFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_message_reactions(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageIdHex`), status)
            }
        })

    override fun `messages`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt?, `kinds`: List<ULong>): List<AppMessageRecordFfi> =
        FfiConverterSequenceTypeAppMessageRecordFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_messages(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterOptionalUInt.lower(`limit`), FfiConverterSequenceULong.lower(`kinds`), status)
            }
        })

    override fun `moderationReportingAvailable`(): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_moderation_reporting_available(it, status)
            }
        })

    override suspend fun `nip46Login`(`session`: Nip46SessionFfi, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): IdentityCreationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_nip46_login(
                    thisPtr, FfiConverterTypeNip46SessionFfi.lower(`session`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeIdentityCreationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `nip46New`(`configJson`: String): Nip46SessionFfi =
        FfiConverterTypeNip46SessionFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_nip46_new(it, FfiConverterString.lower(`configJson`), status)
            }
        })

    override suspend fun `nip46Register`(`accountRef`: String, `session`: Nip46SessionFfi): Nip46PairingStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_nip46_register(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeNip46SessionFfi.lower(`session`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeNip46PairingStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `nip46Remove`(`accountRef`: String): Nip46PairingStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_nip46_remove(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeNip46PairingStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `nip46Resume`(`accountRef`: String): Nip46PairingStatusFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_nip46_resume(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeNip46PairingStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `normalizeMemberRef`(`memberRef`: String): MemberRefFfi =
        FfiConverterTypeMemberRefFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_normalize_member_ref(it, FfiConverterString.lower(`memberRef`), status)
            }
        })

    override fun `notificationSettings`(`accountRef`: String): NotificationSettingsFfi =
        FfiConverterTypeNotificationSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_notification_settings(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `notifyConnectivityRestored`(): ConnectivityRestoredResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_notify_connectivity_restored(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeConnectivityRestoredResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `npub`(`accountIdHex`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_npub(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override fun `onboardingRecoveryRequired`(`accountRef`: String): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_onboarding_recovery_required(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override fun `onboardingSnapshot`(`accountRef`: String): OnboardingSnapshotFfi =
        FfiConverterTypeOnboardingSnapshotFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_onboarding_snapshot(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `openAttachmentHandoff`(`accountRef`: String, `groupIdHex`: String, `target`: AttachmentLocalTargetFfi, `control`: MediaFileTransferControlFfi): AttachmentHandoffFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_attachment_handoff(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeAttachmentLocalTargetFfi.lower(`target`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentHandoffFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `openChatListQueryWindow`(`accountRef`: String, `query`: ChatListViewQueryFfi, `initialRows`: UInt?): OpenChatListWindowFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_chat_list_query_window(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewQueryFfi.lower(`query`), FfiConverterOptionalUInt.lower(`initialRows`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOpenChatListWindowFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `openChatListWindow`(`accountRef`: String, `view`: ChatListViewFfi, `initialRows`: UInt?): OpenChatListWindowFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_chat_list_window(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewFfi.lower(`view`), FfiConverterOptionalUInt.lower(`initialRows`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOpenChatListWindowFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `openConversationWindow`(`accountRef`: String, `groupIdHex`: String, `mode`: ConversationOpenModeFfi, `messageIdHex`: String, `initialRows`: UInt?, `timeoutMs`: UInt): OpenConversationWindowFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_conversation_window(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeConversationOpenModeFfi.lower(`mode`), FfiConverterString.lower(`messageIdHex`), FfiConverterOptionalUInt.lower(`initialRows`), FfiConverterUInt.lower(`timeoutMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeOpenConversationWindowFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `openMessageDraftAttachmentHandoff`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachmentId`: String, `control`: MediaFileTransferControlFfi): AttachmentHandoffFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_message_draft_attachment_handoff(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterString.lower(`attachmentId`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentHandoffFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `openPresentedChatList`(`accountRef`: String, `includeArchived`: Boolean): OpenPresentedChatListFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_open_presented_chat_list(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`includeArchived`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOpenPresentedChatListFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `parseMarkdown`(`text`: String): MarkdownDocumentFfi =
        FfiConverterTypeMarkdownDocumentFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_parse_markdown(it, FfiConverterString.lower(`text`), status)
            }
        })

    override suspend fun `pauseMaintenance`(`accountRef`: String): PeriodicMaintenancePolicyFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_pause_maintenance(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenancePolicyFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `pendingWelcomeDeliveries`(`accountRef`: String): List<PendingWelcomeDeliveryFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_pending_welcome_deliveries(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypePendingWelcomeDeliveryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `periodicMaintenancePolicy`(`accountRef`: String): PeriodicMaintenancePolicyFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_periodic_maintenance_policy(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenancePolicyFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `pollVotes`(`accountRef`: String, `groupIdHex`: String, `pollEventId`: String, `afterVotedAt`: ULong?, `afterVoterAccountIdHex`: String?, `limit`: UInt): PollVotePageFfi =
        FfiConverterTypePollVotePageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_poll_votes(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`pollEventId`), FfiConverterOptionalULong.lower(`afterVotedAt`), FfiConverterOptionalString.lower(`afterVoterAccountIdHex`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override suspend fun `postAuditLogTrackerUpdateV5`(): UInt {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_post_audit_log_tracker_update_v5(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u32(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u32(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u32(future) },
            { FfiConverterUInt.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `preparedGroupImageStatus`(`accountRef`: String, `uploadId`: String): PreparedGroupImageUploadFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_prepared_group_image_status(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`uploadId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypePreparedGroupImageUploadFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `preparedGroupImages`(`accountRef`: String): List<PreparedGroupImageUploadFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_prepared_group_images(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypePreparedGroupImageUploadFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `presentedChatList`(`accountRef`: String, `includeArchived`: Boolean): RefreshStateFfi<PresentedChatListFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`includeArchived`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRefreshStateFfi<PresentedChatListFfi>().lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `presentedChatListRow`(`accountRef`: String, `groupIdHex`: String): PresentedChatListRowFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_presented_chat_list_row(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypePresentedChatListRowFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `prewarmGroupMemberKeyPackages`(`accountRef`: String, `memberRefs`: List<String>): MemberKeyPackagePrewarmSummaryFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_prewarm_group_member_key_packages(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`memberRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeMemberKeyPackagePrewarmSummaryFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `promoteAdmin`(`accountRef`: String, `groupIdHex`: String, `memberRef`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_promote_admin(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`memberRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `promoteAdminDetailed`(`accountRef`: String, `groupIdHex`: String, `memberRef`: String): ChangesNotDeliveredWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_promote_admin_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`memberRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChangesNotDeliveredWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `proposeOnboardingFollows`(`accountRef`: String, `follows`: List<String>): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_follows(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`follows`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `proposeOnboardingProfile`(`accountRef`: String, `profile`: UserProfileMetadataFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_profile(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeUserProfileMetadataFfi.lower(`profile`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `proposeOnboardingRecommendedRelays`(`accountRef`: String, `step`: OnboardingStepFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_recommended_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeOnboardingStepFfi.lower(`step`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `proposeOnboardingRelayRepair`(`accountRef`: String, `step`: OnboardingStepFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relay_repair(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeOnboardingStepFfi.lower(`step`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `proposeOnboardingRelays`(`accountRef`: String, `step`: OnboardingStepFfi, `readRelays`: List<String>, `writeRelays`: List<String>): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_propose_onboarding_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeOnboardingStepFfi.lower(`step`), FfiConverterSequenceString.lower(`readRelays`), FfiConverterSequenceString.lower(`writeRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `publishNewKeyPackage`(`accountRef`: String): PublishNewKeyPackageResultFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypePublishNewKeyPackageResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `publishRelayLists`(`accountRef`: String, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>, `inboxRelays`: List<String>): AccountRelayListsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`), FfiConverterSequenceString.lower(`inboxRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayListsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `publishUserProfile`(`accountRef`: String, `profile`: UserProfileMetadataFfi, `defaultRelays`: List<String>, `bootstrapRelays`: List<String>): UserProfileReceiptFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeUserProfileMetadataFfi.lower(`profile`), FfiConverterSequenceString.lower(`defaultRelays`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUserProfileReceiptFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `publishUserProfileUsingAccountRelays`(`accountRef`: String, `profile`: UserProfileMetadataFfi): UserProfileReceiptFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeUserProfileMetadataFfi.lower(`profile`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUserProfileReceiptFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `pushRegistration`(`accountRef`: String): PushRegistrationFfi? =
        FfiConverterOptionalTypePushRegistrationFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_push_registration(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `quarantinedGroups`(`accountRef`: String): List<GroupRecoveryStatusFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_quarantined_groups(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeGroupRecoveryStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `randomProfilePseudonym`(): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_random_profile_pseudonym(it, status)
            }
        })

    override suspend fun `reactToMessage`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `emoji`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_react_to_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`emoji`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `reactWithMedia`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `emoji`: String, `tags`: List<List<String>>, `attachments`: List<MediaAttachmentReferenceFfi>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_react_with_media(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`emoji`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `reactionAttachment`(`accountRef`: String, `groupIdHex`: String, `reactionMessageIdHex`: String): MessageReactionAttachmentIntentFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reaction_attachment(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`reactionMessageIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeMessageReactionAttachmentIntentFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `readAttachmentAsset`(`accountRef`: String, `reference`: String, `offset`: ULong, `limit`: UInt): MediaAssetFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_read_attachment_asset(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`reference`), FfiConverterULong.lower(`offset`), FfiConverterUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeMediaAssetFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `readAvatarAssets`(`accountRef`: String, `references`: List<String>, `maxBytes`: ULong): AvatarAssetSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_read_avatar_assets(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`references`), FfiConverterULong.lower(`maxBytes`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAvatarAssetSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `readInstalledCustomEmoji`(`accountRef`: String, `coordinate`: String, `shortcode`: String): CustomEmojiReadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_read_installed_custom_emoji(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`), FfiConverterString.lower(`shortcode`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCustomEmojiReadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `readMessageDraftAttachment`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachmentId`: String, `offset`: ULong, `limit`: UInt): MediaAssetFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_read_message_draft_attachment(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterString.lower(`attachmentId`), FfiConverterULong.lower(`offset`), FfiConverterUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeMediaAssetFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `reconnectRelay`(`accountRef`: String, `url`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reconnect_relay(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`url`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override fun `recordHostPerformance`(`operation`: HostPerformanceOperationFfi, `durationMs`: ULong, `outcome`: HostPerformanceOutcomeFfi): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_record_host_performance(it, FfiConverterTypeHostPerformanceOperationFfi.lower(`operation`), FfiConverterULong.lower(`durationMs`), FfiConverterTypeHostPerformanceOutcomeFfi.lower(`outcome`), status)
            }
        }

    override fun `recordHostTiming`(`name`: String, `durationMs`: ULong, `outcome`: HostPerformanceOutcomeFfi): ProductRecordResultFfi =
        FfiConverterTypeProductRecordResultFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_record_host_timing(it, FfiConverterString.lower(`name`), FfiConverterULong.lower(`durationMs`), FfiConverterTypeHostPerformanceOutcomeFfi.lower(`outcome`), status)
            }
        })

    override fun `recordProductEvent`(`event`: ProductEventFfi): ProductRecordResultFfi =
        FfiConverterTypeProductRecordResultFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_record_product_event(it, FfiConverterTypeProductEventFfi.lower(`event`), status)
            }
        })

    override suspend fun `recoverOnboarding`(`accountRef`: String, `acknowledgeLatestOnlyEvidence`: Boolean): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_recover_onboarding(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`acknowledgeLatestOnlyEvidence`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `refreshAccountKeyPackages`(`accountRef`: String, `bootstrapRelays`: List<String>): List<DurableReadObserverFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_refresh_account_key_packages(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeDurableReadObserverFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `refreshFollowAvailability`(`accountRef`: String): FollowAvailabilityRefreshStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_refresh_follow_availability(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeFollowAvailabilityRefreshStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `refreshProfile`(`accountIdHex`: String, `relays`: List<String>): UserProfileFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(
                    thisPtr, FfiConverterString.lower(`accountIdHex`), FfiConverterSequenceString.lower(`relays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUserProfileFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `refreshUserRelayLists`(`accountIdHex`: String, `relays`: List<String>): AccountRelayListsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_refresh_user_relay_lists(
                    thisPtr, FfiConverterString.lower(`accountIdHex`), FfiConverterSequenceString.lower(`relays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountRelayListsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `registerExternalSigner`(`accountRef`: String, `signer`: ExternalAccountSignerFfi): String? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_register_external_signer(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeExternalAccountSignerFfi.lower(`signer`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `relayHealth`(): List<AccountRelayHealthFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_relay_health(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeAccountRelayHealthFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `relayTelemetrySettings`(): RelayTelemetrySettingsFfi =
        FfiConverterTypeRelayTelemetrySettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_relay_telemetry_settings(it, status)
            }
        })

    override suspend fun `releaseAttachmentHandoff`(`lease`: String): Boolean {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_release_attachment_handoff(
                    thisPtr, FfiConverterString.lower(`lease`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeAccount`(`accountRef`: String): SignOutOutcomeFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_account(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignOutOutcomeFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeAttachmentsOlderThan`(`accountRef`: String, `receivedBefore`: ULong, `groupIdHex`: String?): RemoveAttachmentsResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_attachments_older_than(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`receivedBefore`), FfiConverterOptionalString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRemoveAttachmentsResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeChatAttachments`(`accountRef`: String, `groupIdHex`: String): RemoveAttachmentsResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_chat_attachments(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRemoveAttachmentsResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeLinkedDevice`(`accountRef`: String, `slotIdHex`: String): AccountPeerActionAckFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_linked_device(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`slotIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountPeerActionAckFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeMembers`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>): AdminWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_members(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAdminWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removeMembersDetailed`(`accountRef`: String, `groupIdHex`: String, `memberRefs`: List<String>): ChangesNotDeliveredWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_remove_members_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceString.lower(`memberRefs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChangesNotDeliveredWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `removedDeviceLeftoverChats`(`accountRef`: String): List<RemovedDeviceLeftoverChatFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_removed_device_leftover_chats(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeRemovedDeviceLeftoverChatFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `renameLinkedDevice`(`accountRef`: String, `slotIdHex`: String, `label`: String): AccountPeerActionAckFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_rename_linked_device(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`slotIdHex`), FfiConverterString.lower(`label`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountPeerActionAckFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `replaceEncryptedMediaBlobEndpoints`(`accountRef`: String, `groupIdHex`: String, `endpoints`: List<AppBlobEndpointFfi>): UByte {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_replace_encrypted_media_blob_endpoints(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeAppBlobEndpointFfi.lower(`endpoints`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u8(future) },
            { FfiConverterUByte.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `replyToMessage`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `text`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`text`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `replyToMessageWithClientToken`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `text`: String, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reply_to_message_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`text`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override fun `reportDismissals`(`accountRef`: String, `groupIdHex`: String, `reportId`: String, `after`: String?, `limit`: UInt): ReportDismissalPageFfi =
        FfiConverterTypeReportDismissalPageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_report_dismissals(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`reportId`), FfiConverterOptionalString.lower(`after`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override suspend fun `reportMessage`(`accountRef`: String, `groupIdHex`: String, `messageId`: String, `reason`: ReportReasonFfi, `explanation`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_report_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageId`), FfiConverterTypeReportReasonFfi.lower(`reason`), FfiConverterString.lower(`explanation`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override fun `reportedMessage`(`accountRef`: String, `groupIdHex`: String, `messageId`: String): TimelineMessageRecordFfi? =
        FfiConverterOptionalTypeTimelineMessageRecordFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reported_message(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`messageId`), status)
            }
        })

    override suspend fun `republishKeyPackage`(`accountRef`: String): RepublishKeyPackageResultFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_republish_key_package(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeRepublishKeyPackageResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `requestAutomaticAttachment`(`accountRef`: String, `groupIdHex`: String, `target`: AttachmentLocalTargetFfi): AttachmentAccessRequestResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_request_automatic_attachment(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeAttachmentLocalTargetFfi.lower(`target`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentAccessRequestResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `requestAvatarAssets`(`accountRef`: String, `targets`: List<String>): AvatarAssetRequestFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_request_avatar_assets(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`targets`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAvatarAssetRequestFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `requestExplicitAttachment`(`accountRef`: String, `groupIdHex`: String, `target`: AttachmentLocalTargetFfi): AttachmentAccessRequestResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_request_explicit_attachment(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeAttachmentLocalTargetFfi.lower(`target`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentAccessRequestResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `resetDeviceGroupForRepair`(`accountRef`: String): ResetDeviceGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reset_device_group_for_repair(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeResetDeviceGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `resetIncompleteAccountSetup`(`nsec`: String, `acknowledgePossibleKeyPackageOrphan`: Boolean) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reset_incomplete_account_setup(
                    thisPtr, FfiConverterString.lower(`nsec`), FfiConverterBoolean.lower(`acknowledgePossibleKeyPackageOrphan`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `resolvePublicEventPreview`(`accountRef`: String, `reference`: String): PublicEventPreviewFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_resolve_public_event_preview(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`reference`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypePublicEventPreviewFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `resumeMaintenance`(`accountRef`: String): PeriodicMaintenancePolicyFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_resume_maintenance(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenancePolicyFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `retiredRelayHosts`(): List<String> =
        FfiConverterSequenceString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_retired_relay_hosts(it, status)
            }
        })

    override suspend fun `retryGroupConvergence`(`accountRef`: String, `groupIdHex`: String): RetryGroupConvergenceResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_retry_group_convergence(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRetryGroupConvergenceResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `retryHydrateQuarantinedGroup`(`accountRef`: String, `groupIdHex`: String): HydrateGroupResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_retry_hydrate_quarantined_group(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeHydrateGroupResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `retryOnboardingStep`(`accountRef`: String, `step`: OnboardingStepFfi): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_retry_onboarding_step(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeOnboardingStepFfi.lower(`step`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `revalidateChatListIds`(`accountRef`: String, `view`: ChatListViewFfi, `groupIds`: List<String>): ChatListRevalidationFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_revalidate_chat_list_ids(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewFfi.lower(`view`), FfiConverterSequenceString.lower(`groupIds`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChatListRevalidationFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `revalidateChatListQueryIds`(`accountRef`: String, `query`: ChatListViewQueryFfi, `groupIds`: List<String>): ChatListRevalidationFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_revalidate_chat_list_query_ids(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeChatListViewQueryFfi.lower(`query`), FfiConverterSequenceString.lower(`groupIds`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChatListRevalidationFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `revealNsec`(`accountRef`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `rotateKeyPackage`(`accountRef`: String): RotateKeyPackageResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_rotate_key_package(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRotateKeyPackageResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `runDueBackupPass`(`accountRef`: String): BackupPassStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_run_due_backup_pass(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupPassStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `runDueMaintenance`(`accountRef`: String): PeriodicMaintenanceReceiptFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_run_due_maintenance(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenanceReceiptFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `runOnboarding`(`accountRef`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_run_onboarding(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `saveMessageDraft`(`accountRef`: String, `groupIdHex`: String, `content`: String, `replyToMessageIdHex`: String?, `mediaAttachments`: List<MessageDraftAttachmentFfi>): MessageDraftFfi =
        FfiConverterTypeMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_save_message_draft(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`content`), FfiConverterOptionalString.lower(`replyToMessageIdHex`), FfiConverterSequenceTypeMessageDraftAttachmentFfi.lower(`mediaAttachments`), status)
            }
        })

    override fun `saveMessageDraftIfRevision`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `content`: String, `replyToMessageIdHex`: String?, `mediaAttachments`: List<MessageDraftAttachmentFfi>): SelectedMessageDraftFfi =
        FfiConverterTypeSelectedMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_save_message_draft_if_revision(it, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterString.lower(`content`), FfiConverterOptionalString.lower(`replyToMessageIdHex`), FfiConverterSequenceTypeMessageDraftAttachmentFfi.lower(`mediaAttachments`), status)
            }
        })

    override fun `saveMessageDraftInputsIfRevision`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `content`: String, `replyToMessageIdHex`: String?, `mediaAttachments`: List<MessageDraftAttachmentInputFfi>): SelectedMessageDraftFfi =
        FfiConverterTypeSelectedMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_save_message_draft_inputs_if_revision(it, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterString.lower(`content`), FfiConverterOptionalString.lower(`replyToMessageIdHex`), FfiConverterSequenceTypeMessageDraftAttachmentInputFfi.lower(`mediaAttachments`), status)
            }
        })

    override suspend fun `scheduleGroupSelfUpdate`(`accountRef`: String, `groupIdHex`: String) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_schedule_group_self_update(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override fun `searchCachedUsers`(`accountIdHex`: String, `query`: String, `limit`: UInt): List<UserDirectorySearchResultFfi> =
        FfiConverterSequenceTypeUserDirectorySearchResultFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_search_cached_users(it, FfiConverterString.lower(`accountIdHex`), FfiConverterString.lower(`query`), FfiConverterUInt.lower(`limit`), status)
            }
        })

    override suspend fun `searchUsers`(`accountIdHex`: String, `query`: String, `radiusStart`: UByte, `radiusEnd`: UByte): UserDirectoryRefreshResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_search_users(
                    thisPtr, FfiConverterString.lower(`accountIdHex`), FfiConverterString.lower(`query`), FfiConverterUByte.lower(`radiusStart`), FfiConverterUByte.lower(`radiusEnd`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUserDirectoryRefreshResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `secureDeleteExpired`(`accountRef`: String, `groupIdHex`: String): SecureDeleteExpiredResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_secure_delete_expired(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSecureDeleteExpiredResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `selectedMessageDraft`(`accountRef`: String, `groupIdHex`: String): SelectedMessageDraftFfi =
        FfiConverterTypeSelectedMessageDraftFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_selected_message_draft(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), status)
            }
        })

    override suspend fun `selfDemoteAdmin`(`accountRef`: String, `groupIdHex`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `selfDemoteAdminDetailed`(`accountRef`: String, `groupIdHex`: String): ChangesNotDeliveredWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin_detailed(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeChangesNotDeliveredWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendCustomEvent`(`accountRef`: String, `groupIdHex`: String, `kind`: ULong, `tags`: List<List<String>>, `content`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterULong.lower(`kind`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`content`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendCustomEventWithClientToken`(`accountRef`: String, `groupIdHex`: String, `kind`: ULong, `tags`: List<List<String>>, `content`: String, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_custom_event_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterULong.lower(`kind`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`content`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendMediaAttachments`(`accountRef`: String, `groupIdHex`: String, `attachments`: List<MediaAttachmentReferenceFfi>, `caption`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_media_attachments(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterString.lower(`caption`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendMediaReference`(`accountRef`: String, `groupIdHex`: String, `reference`: MediaAttachmentReferenceFfi, `caption`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_media_reference(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaAttachmentReferenceFfi.lower(`reference`), FfiConverterString.lower(`caption`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendMessageDraft`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachments`: List<MediaAttachmentReferenceFfi>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_message_draft(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendMessageDraftWithClientToken`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachments`: List<MediaAttachmentReferenceFfi>, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_message_draft_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendPreparedMediaWithClientToken`(`accountRef`: String, `groupIdHex`: String, `attachments`: List<MediaAttachmentReferenceFfi>, `caption`: String, `clientToken`: String, `consumingDraft`: MessageDraftRevisionFfi?): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_prepared_media_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterString.lower(`caption`), FfiConverterString.lower(`clientToken`), FfiConverterOptionalTypeMessageDraftRevisionFfi.lower(`consumingDraft`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendSticker`(`accountRef`: String, `groupIdHex`: String, `stickerRef`: StickerRefFfi): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_sticker(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeStickerRefFfi.lower(`stickerRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendTaggedMedia`(`accountRef`: String, `groupIdHex`: String, `attachments`: List<MediaAttachmentReferenceFfi>, `caption`: String, `tags`: List<List<String>>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_tagged_media(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterString.lower(`caption`), FfiConverterSequenceSequenceString.lower(`tags`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendTaggedSticker`(`accountRef`: String, `groupIdHex`: String, `stickerRef`: StickerRefFfi, `messageTags`: List<List<String>>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_tagged_sticker(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeStickerRefFfi.lower(`stickerRef`), FfiConverterSequenceSequenceString.lower(`messageTags`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendTaggedText`(`accountRef`: String, `groupIdHex`: String, `text`: String, `tags`: List<List<String>>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_tagged_text(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`text`), FfiConverterSequenceSequenceString.lower(`tags`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendText`(`accountRef`: String, `groupIdHex`: String, `text`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_text(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`text`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendTextWithClientToken`(`accountRef`: String, `groupIdHex`: String, `text`: String, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_text_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`text`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `sendThreadMessage`(`accountRef`: String, `groupIdHex`: String, `parentMessageId`: String, `text`: String, `attachments`: List<MediaAttachmentReferenceFfi>, `tags`: List<List<String>>): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_send_thread_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`parentMessageId`), FfiConverterString.lower(`text`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterSequenceSequenceString.lower(`tags`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setAccountInboxRelays`(`accountRef`: String, `relays`: List<String>, `bootstrapRelays`: List<String>): UByte {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_account_inbox_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`relays`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u8(future) },
            { FfiConverterUByte.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setAccountNip65Relays`(`accountRef`: String, `relays`: List<String>, `bootstrapRelays`: List<String>): UByte {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_account_nip65_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`relays`), FfiConverterSequenceString.lower(`bootstrapRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_u8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_u8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_u8(future) },
            { FfiConverterUByte.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setAttachmentAutomaticPermission`(`accountRef`: String, `generation`: String, `permission`: AttachmentAutomaticPermissionFfi): AttachmentPermissionStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_attachment_automatic_permission(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`generation`), FfiConverterTypeAttachmentAutomaticPermissionFfi.lower(`permission`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentPermissionStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setAttachmentDownloadPolicy`(`accountRef`: String, `policy`: AttachmentDownloadPolicyFfi): AttachmentDownloadPolicyStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_attachment_download_policy(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeAttachmentDownloadPolicyFfi.lower(`policy`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentDownloadPolicyStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setAttachmentKeepMedia`(`accountRef`: String, `keep`: AttachmentKeepMediaFfi): AttachmentKeepMediaSetResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_attachment_keep_media(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeAttachmentKeepMediaFfi.lower(`keep`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAttachmentKeepMediaSetResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setAuditLogRetention`(`retention`: AuditLogRetentionFfi): AuditLogRetentionFfi =
        FfiConverterTypeAuditLogRetentionFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_retention(it, FfiConverterTypeAuditLogRetentionFfi.lower(`retention`), status)
            }
        })

    override suspend fun `setAuditLogSettings`(`settings`: AuditLogSettingsFfi): AuditLogSettingsFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_settings(
                    thisPtr, FfiConverterTypeAuditLogSettingsFfi.lower(`settings`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeAuditLogSettingsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setAuditLogSource`(`source`: AuditLogSourceFfi): AuditLogSourceFfi =
        FfiConverterTypeAuditLogSourceFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_audit_log_source(it, FfiConverterTypeAuditLogSourceFfi.lower(`source`), status)
            }
        })

    override fun `setAuditOtlpConfigV5`(`config`: AuditOtlpConfigV5Ffi): AuditOtlpConfigV5Ffi =
        FfiConverterTypeAuditOtlpConfigV5Ffi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_audit_otlp_config_v5(it, FfiConverterTypeAuditOtlpConfigV5Ffi.lower(`config`), status)
            }
        })

    override suspend fun `setBackupBackgroundConditions`(`accountRef`: String, `wifi`: Boolean, `charging`: Boolean): BackupPassStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_backup_background_conditions(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`wifi`), FfiConverterBoolean.lower(`charging`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupPassStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setChatManuallyUnread`(`accountRef`: String, `groupIdHex`: String, `manuallyUnread`: Boolean): ChatListRowFfi =
        FfiConverterTypeChatListRowFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_chat_manually_unread(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterBoolean.lower(`manuallyUnread`), status)
            }
        })

    override fun `setChatMuted`(`accountRef`: String, `groupIdHex`: String, `mutedUntilMs`: Long?): ChatNotificationSettingsFfi =
        FfiConverterTypeChatNotificationSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_chat_muted(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterOptionalLong.lower(`mutedUntilMs`), status)
            }
        })

    override fun `setChatPinned`(`accountRef`: String, `groupIdHex`: String, `pinned`: Boolean): ChatPinStateFfi =
        FfiConverterTypeChatPinStateFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_chat_pinned(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterBoolean.lower(`pinned`), status)
            }
        })

    override suspend fun `setGroupArchived`(`accountRef`: String, `groupIdHex`: String, `archived`: Boolean): Boolean? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterBoolean.lower(`archived`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setLocalNotificationsEnabled`(`accountRef`: String, `enabled`: Boolean): NotificationSettingsFfi =
        FfiConverterTypeNotificationSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_local_notifications_enabled(it, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`enabled`), status)
            }
        })

    override suspend fun `setNativePushEnabled`(`accountRef`: String, `enabled`: Boolean): PushRegistrationProjectionFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePushRegistrationProjectionFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setOnboardingDiscoveryRelays`(`accountRef`: String, `discoveryRelays`: List<String>): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_onboarding_discovery_relays(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`discoveryRelays`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setPeriodicMaintenancePolicy`(`accountRef`: String, `policy`: PeriodicMaintenancePolicyFfi): PeriodicMaintenancePolicyFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_periodic_maintenance_policy(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypePeriodicMaintenancePolicyFfi.lower(`policy`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypePeriodicMaintenancePolicyFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setPinnedChatOrder`(`accountRef`: String, `orderedGroupIds`: List<String>): ChatPinStateFfi =
        FfiConverterTypeChatPinStateFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_pinned_chat_order(it, FfiConverterString.lower(`accountRef`), FfiConverterSequenceString.lower(`orderedGroupIds`), status)
            }
        })

    override suspend fun `setProductAnalyticsActivity`(`activity`: ProductAnalyticsActivityFfi): ProductFlushResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_activity(
                    thisPtr, FfiConverterTypeProductAnalyticsActivityFfi.lower(`activity`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeProductFlushResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setProductAnalyticsRuntimeConfig`(`config`: ProductAnalyticsRuntimeConfigFfi): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_product_analytics_runtime_config(it, FfiConverterTypeProductAnalyticsRuntimeConfigFfi.lower(`config`), status)
            }
        }

    override suspend fun `setRelayTelemetryRuntimeConfig`(`config`: RelayTelemetryRuntimeConfigFfi): RelayTelemetrySettingsFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_runtime_config(
                    thisPtr, FfiConverterTypeRelayTelemetryRuntimeConfigFfi.lower(`config`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRelayTelemetrySettingsFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setRelayTelemetrySettings`(`settings`: RelayTelemetrySettingsFfi): RelayTelemetryRefreshResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_relay_telemetry_settings(
                    thisPtr, FfiConverterTypeRelayTelemetrySettingsFfi.lower(`settings`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRelayTelemetryRefreshResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `setRuntimeBackupBackgroundConditions`(`wifi`: Boolean, `charging`: Boolean): List<BackupPassStatusFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_runtime_backup_background_conditions(
                    thisPtr, FfiConverterBoolean.lower(`wifi`), FfiConverterBoolean.lower(`charging`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeBackupPassStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `setStartupDiagnosticsEnabled`(`enabled`: Boolean): Unit =
        callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_startup_diagnostics_enabled(it, FfiConverterBoolean.lower(`enabled`), status)
            }
        }

    override fun `setUsageDiagnosticsConsent`(`enabled`: Boolean): UsageDiagnosticsSettingsFfi =
        FfiConverterTypeUsageDiagnosticsSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_set_usage_diagnostics_consent(it, FfiConverterBoolean.lower(`enabled`), status)
            }
        })

    override suspend fun `shutdown`() {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_shutdown(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `shutdownAndClose`() {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `signInAccount`(`accountRef`: String): SignInResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sign_in_account(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignInResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `signOut`(`accountRef`: String, `deleteKeyPackages`: Boolean): SignOutOutcomeFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sign_out(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`deleteKeyPackages`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignOutOutcomeFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `signOutAndWipe`(`accountRef`: String): WipeOutcomeFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sign_out_and_wipe(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeWipeOutcomeFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `stageMessageDraftAttachmentFile`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `request`: MessageDraftAttachmentFileRequestFfi, `control`: MediaFileTransferControlFfi): MessageDraftAttachmentFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_stage_message_draft_attachment_file(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterTypeMessageDraftAttachmentFileRequestFfi.lower(`request`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMessageDraftAttachmentFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `stagePreparedGroupImage`(`accountRef`: String, `plaintext`: ByteArray, `mediaType`: String): GroupImageUploadPreparedFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_stage_prepared_group_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterByteArray.lower(`plaintext`), FfiConverterString.lower(`mediaType`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupImageUploadPreparedFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `start`() {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_start(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `startDeviceLink`(`accountRef`: String): DeviceLinkSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_start_device_link(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeDeviceLinkSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `startDirectConversation`(`accountRef`: String, `peerAccountId`: String): StartDirectConversationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_start_direct_conversation(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`peerAccountId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeStartDirectConversationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `startDirectConversationWithOptions`(`accountRef`: String, `peerAccountId`: String, `options`: DirectConversationOptionsFfi): StartDirectConversationResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_start_direct_conversation_with_options(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`peerAccountId`), FfiConverterTypeDirectConversationOptionsFfi.lower(`options`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeStartDirectConversationResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `startFresh`(`accountRef`: String): OnboardingSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_start_fresh(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeOnboardingSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `startedFresh`(`accountRef`: String): Boolean? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_started_fresh(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override fun `startupDiagnosticsSnapshot`(): NativeStartupSnapshotFfi =
        FfiConverterTypeNativeStartupSnapshotFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_startup_diagnostics_snapshot(it, status)
            }
        })

    override fun `stickerPack`(`accountRef`: String, `input`: String): StickerPackFfi =
        FfiConverterTypeStickerPackFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sticker_pack(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`input`), status)
            }
        })

    override fun `stickerPackShareLink`(`accountRef`: String, `coordinate`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sticker_pack_share_link(it, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`), status)
            }
        })

    override fun `stickerPacks`(`accountRef`: String, `installedOnly`: Boolean, `search`: String, `limit`: UInt?): List<StickerPackFfi> =
        FfiConverterSequenceTypeStickerPackFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sticker_packs(it, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`installedOnly`), FfiConverterString.lower(`search`), FfiConverterOptionalUInt.lower(`limit`), status)
            }
        })

    override fun `storageIsClosed`(): Boolean =
        FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_storage_is_closed(it, status)
            }
        })

    override suspend fun `submitModerationReport`(`accountRef`: String, `reportedPubkey`: String, `reason`: ReportReasonFfi, `explanation`: String, `origin`: ModerationReportOriginFfi): ModerationReportOutcomeFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_submit_moderation_report(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`reportedPubkey`), FfiConverterTypeReportReasonFfi.lower(`reason`), FfiConverterString.lower(`explanation`), FfiConverterTypeModerationReportOriginFfi.lower(`origin`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeModerationReportOutcomeFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `submitTaggedReply`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `text`: String, `tags`: List<List<String>>, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_reply(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`text`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `submitTaggedSticker`(`accountRef`: String, `groupIdHex`: String, `stickerRef`: StickerRefFfi, `tags`: List<List<String>>, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_sticker(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeStickerRefFfi.lower(`stickerRef`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `submitTaggedText`(`accountRef`: String, `groupIdHex`: String, `text`: String, `tags`: List<List<String>>, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_submit_tagged_text(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`text`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `submitThreadMessage`(`accountRef`: String, `groupIdHex`: String, `parentMessageId`: String, `text`: String, `attachments`: List<MediaAttachmentReferenceFfi>, `tags`: List<List<String>>, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_submit_thread_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`parentMessageId`), FfiConverterString.lower(`text`), FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lower(`attachments`), FfiConverterSequenceSequenceString.lower(`tags`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeAccountAttention`(): AccountAttentionSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_account_attention(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeAccountAttentionSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeAttachmentTransfers`(`accountRef`: String, `groupIdHex`: String, `targets`: List<AttachmentLocalTargetFfi>): AttachmentTransferSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_attachment_transfers(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterSequenceTypeAttachmentLocalTargetFfi.lower(`targets`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeAttachmentTransferSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override fun `subscribeBlockedUsers`(`accountRef`: String): BlockListSubscription =
        FfiConverterTypeBlockListSubscription.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_blocked_users(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `subscribeChatList`(`accountRef`: String, `includeArchived`: Boolean): ChatListSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_chat_list(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`includeArchived`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeChatListSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeChats`(`accountRef`: String, `includeArchived`: Boolean): ChatsSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_chats(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterBoolean.lower(`includeArchived`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeChatsSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override fun `subscribeEvents`(): EventsSubscription =
        FfiConverterTypeEventsSubscription.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_events(it, status)
            }
        })

    override suspend fun `subscribeGroupState`(`accountRef`: String, `groupIdHex`: String): GroupStateSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_group_state(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeGroupStateSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeMessages`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt?, `kinds`: List<ULong>): MessagesSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_messages(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterOptionalUInt.lower(`limit`), FfiConverterSequenceULong.lower(`kinds`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeMessagesSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeNotifications`(): NotificationsSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeNotificationsSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override fun `subscribeOnboarding`(`accountRef`: String): OnboardingSubscription =
        FfiConverterTypeOnboardingSubscription.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_onboarding(it, FfiConverterString.lower(`accountRef`), status)
            }
        })

    override suspend fun `subscribeRelayLiveness`(`accountRef`: String): RelayLivenessSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_relay_liveness(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeRelayLivenessSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `subscribeTimelineMessages`(`accountRef`: String, `groupIdHex`: String, `limit`: UInt?): TimelineMessagesSubscription {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_subscribe_timeline_messages(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterOptionalUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_pointer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_pointer(future) },
            { FfiConverterTypeTimelineMessagesSubscription.lift(it!!) },
            MarmotKitException,
        )
    }

    override suspend fun `sweepExpiredRetention`(`accountRef`: String, `nowMs`: ULong): RetentionSweepReportFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sweep_expired_retention(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterULong.lower(`nowMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRetentionSweepReportFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `syncEmojiSets`(`accountRef`: String, `search`: String): EmojiSetSyncResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sync_emoji_sets(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`search`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEmojiSetSyncResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `syncStickerPacks`(`accountRef`: String): List<StickerPackFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_sync_sticker_packs(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeStickerPackFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `telemetryInstallId`(): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_telemetry_install_id(it, status)
            }
        })

    override fun `timelineMessages`(`accountRef`: String, `query`: TimelineMessageQueryFfi): TimelinePageFfi =
        FfiConverterTypeTimelinePageFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(it, FfiConverterString.lower(`accountRef`), FfiConverterTypeTimelineMessageQueryFfi.lower(`query`), status)
            }
        })

    override suspend fun `turnOffBackups`(`accountRef`: String): BackupPassStatusFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_turn_off_backups(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupPassStatusFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `unblockUser`(`accountRef`: String, `userAccountIdHex`: String): UnblockUserResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_unblock_user(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userAccountIdHex`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUnblockUserResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `unfollowUser`(`accountRef`: String, `userRef`: String): FollowChangeResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_unfollow_user(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`userRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeFollowChangeResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uninstallEmojiSet`(`accountRef`: String, `coordinate`: String): CustomEmojiReadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_uninstall_emoji_set(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`coordinate`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeCustomEmojiReadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uninstallStickerPack`(`accountRef`: String, `input`: String): Boolean {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_uninstall_sticker_pack(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`input`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `unreactFromMessage`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `unreactFromMessageMatching`(`accountRef`: String, `groupIdHex`: String, `targetMessageId`: String, `emoji`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_unreact_from_message_matching(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`targetMessageId`), FfiConverterString.lower(`emoji`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `unrecognizedSignIns`(`accountRef`: String): SignInsSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_unrecognized_sign_ins(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSignInsSnapshotFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `updateAppComponent`(`accountRef`: String, `groupIdHex`: String, `componentId`: UShort, `data`: ByteArray) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_app_component(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterUShort.lower(`componentId`), FfiConverterByteArray.lower(`data`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            { Unit },
            MarmotKitException,
        )
    }

    override suspend fun `updateGroupAvatarUrl`(`accountRef`: String, `groupIdHex`: String, `url`: String, `dim`: String, `thumbhash`: String): GroupAvatarImageUpdateResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_group_avatar_url(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`url`), FfiConverterString.lower(`dim`), FfiConverterString.lower(`thumbhash`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupAvatarImageUpdateResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `updateGroupImage`(`accountRef`: String, `groupIdHex`: String, `plaintext`: ByteArray, `mediaType`: String): GroupImageUpdateResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_group_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterByteArray.lower(`plaintext`), FfiConverterString.lower(`mediaType`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupImageUpdateResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `updateGroupProfile`(`accountRef`: String, `groupIdHex`: String, `name`: String, `description`: String): AdminWriteResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`name`), FfiConverterString.lower(`description`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAdminWriteResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `updateLinkedDeviceSettings`(`accountRef`: String, `slotIdHex`: String, `addToAllChats`: Boolean?, `bringHistory`: Boolean?, `keepWhileInactive`: Boolean?): AccountPeerActionAckFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_linked_device_settings(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`slotIdHex`), FfiConverterOptionalBoolean.lower(`addToAllChats`), FfiConverterOptionalBoolean.lower(`bringHistory`), FfiConverterOptionalBoolean.lower(`keepWhileInactive`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeAccountPeerActionAckFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `updateMessageRetention`(`accountRef`: String, `groupIdHex`: String, `disappearingMessageSecs`: ULong): ConversationRetentionUpdateResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterULong.lower(`disappearingMessageSecs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeConversationRetentionUpdateResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadMedia`(`accountRef`: String, `groupIdHex`: String, `request`: MediaUploadRequestFfi): MediaUploadPreparedFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_media(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaUploadRequestFfi.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMediaUploadPreparedFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadMediaFiles`(`accountRef`: String, `groupIdHex`: String, `request`: MediaFileUploadRequestFfi, `control`: MediaFileTransferControlFfi): MediaUploadPreparedFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_media_files(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaFileUploadRequestFfi.lower(`request`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeMediaUploadPreparedFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadMediaFilesWithClientToken`(`accountRef`: String, `groupIdHex`: String, `request`: MediaFileUploadRequestFfi, `control`: MediaFileTransferControlFfi, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_media_files_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaFileUploadRequestFfi.lower(`request`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadMediaWithClientToken`(`accountRef`: String, `groupIdHex`: String, `request`: MediaUploadRequestFfi, `clientToken`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_media_with_client_token(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterTypeMediaUploadRequestFfi.lower(`request`), FfiConverterString.lower(`clientToken`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadMessageDraftAttachments`(`accountRef`: String, `revision`: MessageDraftRevisionFfi, `attachmentIds`: List<String>, `blossomServer`: String, `control`: MediaFileTransferControlFfi): List<MediaAttachmentReferenceFfi> {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_message_draft_attachments(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypeMessageDraftRevisionFfi.lower(`revision`), FfiConverterSequenceString.lower(`attachmentIds`), FfiConverterString.lower(`blossomServer`), FfiConverterTypeMediaFileTransferControlFfi.lower(`control`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeMediaAttachmentReferenceFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadPreparedGroupImage`(`accountRef`: String, `uploadId`: String): GroupImageUploadPublishResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_prepared_group_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`uploadId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeGroupImageUploadPublishResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `uploadProfileImage`(`accountRef`: String, `data`: ByteArray, `mediaType`: String, `blossomServer`: String): ProfileImageUploadResultFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterByteArray.lower(`data`), FfiConverterString.lower(`mediaType`), FfiConverterString.lower(`blossomServer`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeProfileImageUploadResultFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `upsertPushRegistration`(`accountRef`: String, `platform`: PushPlatformFfi, `rawToken`: String, `serverPubkeyHex`: String, `relayHint`: String): PushRegistrationYamlFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_upsert_push_registration(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterTypePushPlatformFfi.lower(`platform`), FfiConverterString.lower(`rawToken`), FfiConverterString.lower(`serverPubkeyHex`), FfiConverterString.lower(`relayHint`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypePushRegistrationYamlFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `usageDiagnosticsSettings`(): UsageDiagnosticsSettingsFfi =
        FfiConverterTypeUsageDiagnosticsSettingsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_settings(it, status)
            }
        })

    override fun `usageDiagnosticsStatus`(): UsageDiagnosticsStatusFfi =
        FfiConverterTypeUsageDiagnosticsStatusFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_usage_diagnostics_status(it, status)
            }
        })

    override suspend fun `userEmojiList`(`accountRef`: String): UserEmojiListFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_user_emoji_list(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeUserEmojiListFfi.lift(it) },
            MarmotKitException,
        )
    }

    override fun `userProfile`(`accountIdHex`: String): UserProfileMetadataFfi? =
        FfiConverterOptionalTypeUserProfileMetadataFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_user_profile(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override fun `userProfileWebsite`(`accountIdHex`: String): String =
        FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_user_profile_website(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override fun `userRelayLists`(`accountIdHex`: String): AccountRelayListsFfi =
        FfiConverterTypeAccountRelayListsFfi.lift(callWithPointer {
            uniffiRustCallWithError(MarmotKitException) { status ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_user_relay_lists(it, FfiConverterString.lower(`accountIdHex`), status)
            }
        })

    override suspend fun `watchBackupRestore`(`accountRef`: String): BackupRestoreWatchFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_watch_backup_restore(
                    thisPtr, FfiConverterString.lower(`accountRef`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeBackupRestoreWatchFfi.lift(it) },
            MarmotKitException,
        )
    }

    override suspend fun `withdrawPollVote`(`accountRef`: String, `groupIdHex`: String, `pollEventId`: String): String {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_marmot_withdraw_poll_vote(
                    thisPtr, FfiConverterString.lower(`accountRef`), FfiConverterString.lower(`groupIdHex`), FfiConverterString.lower(`pollEventId`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MarmotKitException,
        )
    }

    companion object {
        fun `newWithClientName`(`rootPath`: String, `relayUrls`: List<String>, `clientName`: String, `cursorPersistence`: CursorPersistenceFfi, `secretStore`: SecretStore?, `deployment`: MarmotDeploymentFfi): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_client_name( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterString.lower(`clientName`), FfiConverterTypeCursorPersistenceFfi.lower(`cursorPersistence`), FfiConverterOptionalTypeSecretStore.lower(`secretStore`), FfiConverterTypeMarmotDeploymentFfi.lower(`deployment`), status)
                }
            )

        fun `newWithConfiguration`(`rootPath`: String, `relayUrls`: List<String>, `options`: MarmotOptions): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_configuration( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeMarmotOptions.lower(`options`), status)
                }
            )

        fun `newWithCursorPersistence`(`rootPath`: String, `relayUrls`: List<String>, `cursorPersistence`: CursorPersistenceFfi, `deployment`: MarmotDeploymentFfi): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_cursor_persistence( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeCursorPersistenceFfi.lower(`cursorPersistence`), FfiConverterTypeMarmotDeploymentFfi.lower(`deployment`), status)
                }
            )

        fun `newWithExperimentalDeviceGroups`(`rootPath`: String, `relayUrls`: List<String>, `options`: MarmotOptions): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_experimental_device_groups( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeMarmotOptions.lower(`options`), status)
                }
            )

        fun `newWithOptions`(`rootPath`: String, `relayUrls`: List<String>, `relayPolicy`: RelayPolicyFfi, `secretStore`: SecretStore?, `deployment`: MarmotDeploymentFfi): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_options( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeRelayPolicyFfi.lower(`relayPolicy`), FfiConverterOptionalTypeSecretStore.lower(`secretStore`), FfiConverterTypeMarmotDeploymentFfi.lower(`deployment`), status)
                }
            )

        fun `newWithSecretStore`(`rootPath`: String, `relayUrls`: List<String>, `secretStore`: SecretStore, `deployment`: MarmotDeploymentFfi): Marmot =
            Marmot(
                uniffiRustCallWithError(MarmotKitException) { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_marmot_new_with_secret_store( FfiConverterString.lower(`rootPath`), FfiConverterSequenceString.lower(`relayUrls`), FfiConverterTypeSecretStore.lower(`secretStore`), FfiConverterTypeMarmotDeploymentFfi.lower(`deployment`), status)
                }
            )
    }
}
