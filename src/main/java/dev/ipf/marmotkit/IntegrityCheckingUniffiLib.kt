/*
 * Declares the native entry points, reached through JNA, that each report a 16-bit checksum for
 * one constructor, top-level function or object method exported by the marmot_uniffi library, plus
 * one entry that reports the library's contract version. None of them takes arguments. JNA binds
 * each Kotlin method to the exported C symbol with exactly the same name and converts the C return
 * into Short or Int. A loader that calls every checksum and compares each against the value it
 * expects for that item can refuse a native build that does not match these bindings before any
 * real call crosses the boundary. Kotlin declarations here cannot change what the native side
 * returns; they only decide which symbols get bound.
 */
package dev.ipf.marmotkit

import com.sun.jna.Library

/**
 * Interface for methods implemented in Rust
 */
interface IntegrityCheckingUniffiLib : Library {
    /**
     * Every symbol follows one pattern: the library prefix, the word checksum, then constructor,
     * func or method, then the owning type as written in the symbol, then the item name. Here that
     * is the new constructor of emojisetinstallcontrolffi. JNA looks up the native function by
     * this exact spelling when the method is first invoked. Renaming the Kotlin method, even only
     * its casing, makes that call fail with UnsatisfiedLinkError instead of returning a value.
     */
    fun uniffi_marmot_uniffi_checksum_constructor_emojisetinstallcontrolffi_new(
    ): Short
    /**
     * Seven constructors of the marmot type follow, from new to new_with_secret_store, each behind
     * its own symbol. Every one reports its own value, so a mismatch found by comparison points to
     * a single constructor rather than to the type as a whole. Matching values for the other six
     * say nothing about this one.
     */
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new(
    ): Short
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_client_name(
    ): Short
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_configuration(
    ): Short
    /**
     * Every native function in this list takes no parameters, and the Kotlin parameter lists must
     * stay empty. JNA builds the native call from the declared parameters, so adding one would
     * pass an argument that the native function has no place for.
     */
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_cursor_persistence(
    ): Short
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_experimental_device_groups(
    ): Short
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_options(
    ): Short
    fun uniffi_marmot_uniffi_checksum_constructor_marmot_new_with_secret_store(
    ): Short
    /**
     * Constructor entries are sorted by full symbol name, not grouped with their type. That is why
     * the mediafiletransfercontrolffi constructor follows the marmot constructors instead of
     * sitting beside its three methods near the end. JNA does not depend on declaration order in a
     * Library interface, so new entries can be inserted at their sorted place without affecting
     * existing bindings.
     */
    fun uniffi_marmot_uniffi_checksum_constructor_mediafiletransfercontrolffi_new(
    ): Short
    /**
     * Top-level functions that belong to no type use the func segment and carry no type name. Each
     * return is a C 16-bit integer that JNA maps to a signed Short. A checksum of 40000 read as
     * unsigned comes back as 40000 minus 65536, which is -25536. Any comparison must therefore use
     * the same signed Short on both sides, or mask both with 0xFFFF before comparing as Int.
     */
    fun uniffi_marmot_uniffi_checksum_func_marmot_deployment_neutral(
    ): Short
    fun uniffi_marmot_uniffi_checksum_func_marmot_deployment_white_noise(
    ): Short
    fun uniffi_marmot_uniffi_checksum_func_max_file_media_ciphertext_bytes(
    ): Short
    /**
     * parse_media_imeta_tag is checked here as a top-level function, while build_media_imeta_tag
     * further down is a marmot method. The two similar names live in different symbol segments,
     * and their checksums are unrelated.
     */
    fun uniffi_marmot_uniffi_checksum_func_parse_media_imeta_tag(
    ): Short
    fun uniffi_marmot_uniffi_checksum_func_verify_public_nostr_event_json(
    ): Short
    /**
     * For methods, the segment after method names the owning type as it appears in the symbol,
     * here accountattachmentversion, and the rest is the method name, here change_since. Expected
     * values kept on the Kotlin side need the same full key. Keying by method name alone would
     * collide, because change_since also appears under attachmenthistoryversion two entries later.
     */
    fun uniffi_marmot_uniffi_checksum_method_accountattachmentversion_change_since(
    ): Short
    /**
     * Subscription types export small sets such as next and snapshot, and each member is a
     * separate symbol with its own value. A loader that checks every entry rejects the library
     * even when only one member of a set differs.
     */
    fun uniffi_marmot_uniffi_checksum_method_accountattentionsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_accountattentionsubscription_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_attachmenthistoryversion_change_since(
    ): Short
    /**
     * Some subscription types also export cancel, with a checksum distinct from that type's next
     * and snapshot. Removing a declaration here leaves that one method unchecked while the rest of
     * the type is still compared.
     */
    fun uniffi_marmot_uniffi_checksum_method_attachmenttransfersubscription_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_attachmenttransfersubscription_next(
    ): Short
    /**
     * backuprestoresubscription and blocklistsubscription each export only next and snapshot, the
     * smallest common shape among the subscription types. The grouping shows only in the names;
     * nothing in this interface ties the declarations of one type together.
     */
    fun uniffi_marmot_uniffi_checksum_method_backuprestoresubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_backuprestoresubscription_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_blocklistsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_blocklistsubscription_snapshot(
    ): Short
    /**
     * chatlistsubscription has next, next_update and snapshot. next and next_update share a prefix
     * in the symbol but are separate exports. JNA matches whole names, so the prefix links neither
     * the binding nor the value.
     */
    fun uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistsubscription_next_update(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistsubscription_snapshot(
    ): Short
    /**
     * The window subscriptions export more methods than the plain ones, such as page,
     * return_to_top and set_visible_anchor. Each adds one more entry to check, so the number of
     * entries per type varies, and nothing here assumes a fixed count.
     */
    fun uniffi_marmot_uniffi_checksum_method_chatlistwindowsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistwindowsubscription_page(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistwindowsubscription_return_to_top(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistwindowsubscription_set_visible_anchor(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatlistwindowsubscription_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatssubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_chatssubscription_snapshot(
    ): Short
    /**
     * conversationwindowsubscription has seven entries, from cancel to snapshot, the largest set
     * among the subscription types listed. Its method names differ from the chat-list window's,
     * with jump_to_message and return_to_latest against return_to_top. Expected values therefore
     * have to be keyed by the type segment as well as the method name.
     */
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_jump_to_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_page(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_return_to_latest(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_set_visible_anchor(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_conversationwindowsubscription_snapshot(
    ): Short
    /**
     * The three methods of emojisetinstallcontrolffi sit here, while its constructor is the very
     * first entry, because constructor sorts before method. Checking this type fully takes entries
     * from both places.
     */
    fun uniffi_marmot_uniffi_checksum_method_emojisetinstallcontrolffi_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_emojisetinstallcontrolffi_is_cancelled(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_emojisetinstallcontrolffi_progress(
    ): Short
    /**
     * eventssubscription exports only next, so it has a single entry and no snapshot counterpart.
     */
    fun uniffi_marmot_uniffi_checksum_method_eventssubscription_next(
    ): Short
    /**
     * The six methods of externalaccountsignerffi sit together because their full names share
     * everything up to the type segment, and the full name is the sort key for the whole list.
     * Each is still bound and compared on its own.
     */
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_decrypt(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip04_encrypt(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_decrypt(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_nip44_encrypt(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_public_key(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_externalaccountsignerffi_sign_event(
    ): Short
    /**
     * groupstatesubscription closes the subscription types that sort before marmot. The marmot
     * method block that follows holds most of the entries in the list.
     */
    fun uniffi_marmot_uniffi_checksum_method_groupstatesubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_groupstatesubscription_snapshot(
    ): Short
    /**
     * From here to withdraw_poll_vote, the entries cover the methods of the marmot type, still in
     * sorted symbol order. A method the native side exports without an entry here is simply never
     * checked. An entry whose symbol the library no longer exports fails only when it is called.
     * The list therefore has to track the native exports in both directions.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_accept_group_invite(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_attachment_history_page(
    ): Short
    /**
     * account_attachment_history_version here and attachment_history_version further on differ
     * only by a leading word, yet they are separate marmot methods with separate symbols. Matching
     * on a suffix instead of the whole name would pair a returned value with the wrong item.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_attachment_history_version(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_devices_activation(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_follows(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_id_hex(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_inbox_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_key_package_relay_events(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_key_packages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_nip65_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_recovery_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_relay_health(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_relay_lists(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_relay_liveness(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_setup_readiness(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_account_unread_summary(
    ): Short
    /**
     * Near-identical names, such as acknowledge_onboarding_single_device and the same name with
     * _in_epoch, are different symbols. Because JNA matches whole names and never prefixes, each
     * needs its own declaration and returns its own value.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_change_not_delivered(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_disband_failure(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_group_catching_up(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_group_commit_undelivered(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_acknowledge_onboarding_single_device_in_epoch(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_answer_sign_in(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_app_performance_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_approve_onboarding_repair_in_epoch(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_download_policy(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_history_page(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_history_version(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_keep_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_local_assets(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_removals(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_storage_by_chat(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_storage_usage(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_attachment_transfer_snapshot(
    ): Short
    /**
     * The _v5 suffix is part of the exported symbol, so the Kotlin name carries it verbatim.
     * Dropping or changing it binds to a different symbol, and if no such symbol is exported, the
     * call fails when it is made.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_audit_delivery_status_v5(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_audit_log_files(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_audit_log_retention(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_audit_log_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_backup_history_availability(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_backup_restore_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_backup_settings(
    ): Short
    /**
     * The begin_ entries, like the cancel_ and confirm_ runs after them, sit together only because
     * the list is sorted by name. That sort places no constraint on the native side and says
     * nothing about the order in which the marmot methods are called.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_begin_attachment_permission_update(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_begin_backup_restore(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_begin_external_signer_onboarding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_begin_onboarding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_begin_recovery_words(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_block_user(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_build_media_imeta_tag(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cached_identity_projections(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cached_public_event_previews(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_backup_restore(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_device_link(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_follow_availability(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_leave(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_onboarding_repair(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cancel_recovery_words(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_cast_poll_vote(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_catch_up_accounts(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_history_imports(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_list(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_list_ids(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_list_query_ids(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_list_row(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chat_notification_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_chats_closed_to_linked_devices(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_check_account_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_check_sign_ins(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_classify_relay_endpoints(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_clear_avatar_cache(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_clear_chat_muted(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_clear_group_image(
    ): Short
    /**
     * Names ending in _if_revision recur across the draft methods, here and in the message_draft
     * and save_message_draft entries later on. Each is its own export; the shared suffix shares no
     * checksum, so each must be declared and compared separately.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_clear_message_draft_if_revision(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_clear_push_registration(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_collect_notifications_after_wake(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_compromise_warning(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_configure_moderation_reporting(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_confirm_device_link_match(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_confirm_group_rejoin(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_confirm_recovery_words(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_content_reports(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_continue_onboarding_without(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_control_attachment(
    ): Short
    /**
     * The create_group family has seven exports: the plain form, _detailed, with_initial_image,
     * with_initial_image_detailed, with_options, with_options_detailed and
     * with_prepared_initial_image. Each is compared on its own, so a match for one variant does
     * not vouch for the others.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_initial_image_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_options_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_group_with_prepared_initial_image(
    ): Short
    /**
     * create_identity and its two profile variants are three exports. with_initial_profile and
     * with_profile differ by one inner word, and a declaration spelled with the other word would
     * still link, returning the neighbouring item's checksum instead.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_identity(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_identity_with_initial_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_identity_with_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_poll(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_create_tagged_poll(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_decline_device_link(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_decline_group_invite(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_decline_group_rejoin(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_default_profile_pseudonym(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_delete_account_key_package(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_delete_audit_log_file(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_delete_group_local(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_delete_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_delete_message_draft(
    ): Short
    /**
     * demote_admin and demote_admin_detailed are two exports, as are the promote_admin and
     * self_demote_admin pairs further down. The plain and detailed forms report separate values,
     * and a comparison that passes for one says nothing about the other.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_demote_admin(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_demote_admin_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_device_link_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_disband_group(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_discard_failed_send(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_dismiss_compromise_warning(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_dismiss_device_group_move_sibling(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_dismiss_history_notice(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_dismiss_reports(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_display_name(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_download_attachment_again(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_download_group_blossom_image(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_download_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_download_profile_image(
    ): Short
    /**
     * This entry is a _with_client_token form, but no such form exists for edit_message beside it.
     * The set of variants differs from method to method, so expected entries cannot be derived by
     * appending a suffix to every name.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_edit_local_message_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_edit_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_emoji_set(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_emoji_sets(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_enable_account_devices(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_enable_group_disbanding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_existing_direct_conversation(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_export_encrypted_secret_key(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_fetch_emoji_set(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_fetch_emoji_set_asset(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_fetch_emoji_set_cover(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_fetch_sticker_asset(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_fetch_sticker_pack(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_flush_product_analytics(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_folder_pending_sends(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_folder_unread_mentions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_follow_availability_page(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_follow_availability_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_follow_user(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_forget_group_local(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_get_blocked_users(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_app_component(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_changes_not_delivered(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_commit_delivery(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_conversation_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_details(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_maintenance_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_management_state(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_member_ids_page(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_members(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_mls_state(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_pending_commit(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_push_debug_info(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_recovery_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_group_roster(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_history_notices(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_import_signal_sticker_pack(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_initialize_chat_read_state(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_install_emoji_set(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_install_sticker_pack(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_installed_custom_emoji(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_deliveries(
    ): Short
    /**
     * invite_members_detailed_with_initial_admins sorts between invite_members_detailed and
     * invite_members_with_initial_admins, because the order is by characters, not by variant
     * family. Finding an item here means searching by its full name, not by its position within
     * the family.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_members(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_members_detailed_with_initial_admins(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_members_with_initial_admins(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_members_with_plan(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_plan(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_invite_plans(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_is_following(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_is_stopping(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_is_user_blocked(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_key_package_maintenance_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_key_package_refresh_overdue(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_largest_retained_attachments(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_leave_group(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_link_device(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_linked_devices(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_list_accounts(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_list_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_local_account_key_packages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_local_send_status(
    ): Short
    /**
     * login, login_external_signer and login_recovering_incomplete_setup are three exports that
     * start with the same word. Each resolves to its own symbol and reports its own value.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_login(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_login_external_signer(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_login_recovering_incomplete_setup(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_mark_timeline_message_read(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_message_draft(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_message_draft_attachment_if_revision(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_message_drafts(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_message_edit_history(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_message_reactions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_messages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_moderation_reporting_available(
    ): Short
    /**
     * These marmot methods that begin with nip46 are distinct from the methods of the
     * nip46sessionffi type further down. The type segment in the symbol keeps them apart even
     * where the trailing names look alike, such as login here and logout there.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_nip46_login(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_nip46_new(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_nip46_register(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_nip46_remove(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_nip46_resume(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_normalize_member_ref(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_notification_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_notify_connectivity_restored(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_npub(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_onboarding_recovery_required(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_onboarding_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_attachment_handoff(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_chat_list_query_window(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_chat_list_window(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_conversation_window(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_message_draft_attachment_handoff(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_open_presented_chat_list(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_parse_markdown(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_pause_maintenance(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_pending_welcome_deliveries(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_periodic_maintenance_policy(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_poll_votes(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_post_audit_log_tracker_update_v5(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_image_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_prepared_group_images(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_presented_chat_list_row(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_prewarm_group_member_key_packages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_promote_admin(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_promote_admin_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_follows(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_recommended_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_relay_repair(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_propose_onboarding_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_publish_new_key_package(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_publish_relay_lists(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_publish_user_profile_using_account_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_push_registration(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_quarantined_groups(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_random_profile_pseudonym(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_react_to_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_react_with_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reaction_attachment(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_read_attachment_asset(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_read_avatar_assets(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_read_installed_custom_emoji(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_read_message_draft_attachment(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reconnect_relay(
    ): Short
    /**
     * record_host_performance, record_host_timing and record_product_event are adjacent only by
     * sort order. Each is an independent export with its own checksum.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_record_host_performance(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_record_host_timing(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_record_product_event(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_recover_onboarding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_refresh_account_key_packages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_refresh_follow_availability(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_refresh_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_refresh_user_relay_lists(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_register_external_signer(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_relay_health(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_relay_telemetry_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_release_attachment_handoff(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_account(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_attachments_older_than(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_chat_attachments(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_linked_device(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_members(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_remove_members_detailed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_removed_device_leftover_chats(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_rename_linked_device(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_replace_encrypted_media_blob_endpoints(
    ): Short
    /**
     * reply_to_message and reply_to_message_with_client_token are two symbols. Because JNA
     * resolves a symbol on the first invocation of its own method, a wrong spelling in one of them
     * surfaces only when that specific method is called, never when the other is.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_reply_to_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reply_to_message_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_report_dismissals(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_report_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reported_message(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_republish_key_package(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_request_automatic_attachment(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_request_avatar_assets(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_request_explicit_attachment(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reset_device_group_for_repair(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reset_incomplete_account_setup(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_resolve_public_event_preview(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_resume_maintenance(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_retired_relay_hosts(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_retry_group_convergence(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_retry_hydrate_quarantined_group(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_retry_onboarding_step(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_revalidate_chat_list_ids(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_revalidate_chat_list_query_ids(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_reveal_nsec(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_rotate_key_package(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_run_due_backup_pass(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_run_due_maintenance(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_run_onboarding(
    ): Short
    /**
     * save_message_draft has two conditional forms, _if_revision and _inputs_if_revision. All
     * three are compared separately, and the inner word inputs is part of the symbol name that JNA
     * must match exactly.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_save_message_draft(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_save_message_draft_if_revision(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_save_message_draft_inputs_if_revision(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_schedule_group_self_update(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_search_cached_users(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_search_users(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_secure_delete_expired(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_selected_message_draft(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_self_demote_admin_detailed(
    ): Short
    /**
     * The send_ entries run from send_custom_event to send_thread_message: fourteen exports, four
     * of them _with_client_token forms. The submit_tagged_ and submit_thread_message entries
     * further on are different methods and report their own values.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_custom_event(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_custom_event_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_media_attachments(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_media_reference(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_message_draft(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_message_draft_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_prepared_media_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_sticker(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_tagged_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_tagged_sticker(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_tagged_text(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_text(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_text_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_send_thread_message(
    ): Short
    /**
     * The set_ entries, twenty-six in all, form the longest run in the marmot block. Several
     * differ only by an inner word, such as set_backup_background_conditions and
     * set_runtime_backup_background_conditions, and each is still its own export with its own
     * checksum.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_account_inbox_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_account_nip65_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_attachment_automatic_permission(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_attachment_download_policy(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_attachment_keep_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_retention(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_audit_log_source(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_audit_otlp_config_v5(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_backup_background_conditions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_chat_manually_unread(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_chat_muted(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_chat_pinned(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_group_archived(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_local_notifications_enabled(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_native_push_enabled(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_onboarding_discovery_relays(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_periodic_maintenance_policy(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_pinned_chat_order(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_activity(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_product_analytics_runtime_config(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_runtime_config(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_relay_telemetry_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_runtime_backup_background_conditions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_startup_diagnostics_enabled(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_set_usage_diagnostics_consent(
    ): Short
    /**
     * shutdown and shutdown_and_close are separate symbols. Calling either checksum method only
     * reads a value through JNA and does not invoke the marmot method it is named after.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_shutdown(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_shutdown_and_close(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sign_in_account(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sign_out(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sign_out_and_wipe(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_stage_message_draft_attachment_file(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_stage_prepared_group_image(
    ): Short
    /**
     * start, start_fresh and started_fresh differ by a few characters but are three exports. A
     * typo that turns one name into another would still link and return the other item's checksum,
     * so a reported mismatch here can come from the declaration rather than from the library.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_start(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_start_device_link(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_start_direct_conversation(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_start_direct_conversation_with_options(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_start_fresh(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_started_fresh(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_startup_diagnostics_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sticker_pack(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sticker_pack_share_link(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sticker_packs(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_storage_is_closed(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_submit_moderation_report(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_submit_tagged_reply(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_submit_tagged_sticker(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_submit_tagged_text(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_submit_thread_message(
    ): Short
    /**
     * Each subscribe_ method of marmot has its own checksum, separate from the entries for the
     * subscription types earlier in the list. Even where the names correspond, as with
     * subscribe_chat_list and chatlistsubscription, the two sets of values are compared
     * independently.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_account_attention(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_attachment_transfers(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_blocked_users(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chat_list(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_chats(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_events(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_group_state(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_messages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_notifications(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_onboarding(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_relay_liveness(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_subscribe_timeline_messages(
    ): Short
    /**
     * sweep_expired_retention and secure_delete_expired further up have related names but are
     * unrelated symbols. Grouping them for checking would have to be done by explicit full names.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_sweep_expired_retention(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sync_emoji_sets(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_sync_sticker_packs(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_telemetry_install_id(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_timeline_messages(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_turn_off_backups(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_unblock_user(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_unfollow_user(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_uninstall_emoji_set(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_uninstall_sticker_pack(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_unreact_from_message(
    ): Short
    /**
     * unreact_from_message_matching extends unreact_from_message by one word, and both are
     * exported. A Kotlin declaration with the shorter name never reaches the longer symbol.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_unreact_from_message_matching(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_unrecognized_sign_ins(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_app_component(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_group_avatar_url(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_group_image(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_group_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_linked_device_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_update_message_retention(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_media(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_media_files(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_media_files_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_media_with_client_token(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_message_draft_attachments(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_prepared_group_image(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upload_profile_image(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_upsert_push_registration(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_settings(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_usage_diagnostics_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_user_emoji_list(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_user_profile(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_user_profile_website(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_user_relay_lists(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_marmot_watch_backup_restore(
    ): Short
    /**
     * withdraw_poll_vote is the last marmot method. The entries after it return to other types,
     * again in sorted order of their type segment.
     */
    fun uniffi_marmot_uniffi_checksum_method_marmot_withdraw_poll_vote(
    ): Short
    /**
     * The three methods of mediafiletransfercontrolffi sit here, while its constructor sits among
     * the constructor entries at the top. Checking this type fully takes both places, as it does
     * for emojisetinstallcontrolffi.
     */
    fun uniffi_marmot_uniffi_checksum_method_mediafiletransfercontrolffi_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_mediafiletransfercontrolffi_is_cancelled(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_mediafiletransfercontrolffi_processed_bytes(
    ): Short
    /**
     * messagedraftrevisionffi has a single method entry and no constructor entry in this list.
     * Only items exported under the constructor, func and method segments appear here, so a type
     * without a listed constructor contributes method entries alone.
     */
    fun uniffi_marmot_uniffi_checksum_method_messagedraftrevisionffi_includes_chat_list_version(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_messagessubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_messagessubscription_snapshot(
    ): Short
    /**
     * nip46sessionffi contributes fifteen method entries, from approve_permissions to uri, the
     * largest block outside marmot. They share no state through this interface; each call simply
     * asks the native library for one value.
     */
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_approve_permissions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_cancel_request(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_complete_auth(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_connect(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_disconnect(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_export(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_logout(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_pairing_offer(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_permissions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_ping(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_review_permissions(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_state_json(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_status(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_nip46sessionffi_uri(
    ): Short
    /**
     * notificationssubscription exports only next, like eventssubscription, so per-type checks
     * cannot assume a snapshot entry exists.
     */
    fun uniffi_marmot_uniffi_checksum_method_notificationssubscription_next(
    ): Short
    /**
     * onboardingsubscription and presentedchatlistsubscription each export next and snapshot. Each
     * pair is matched by full symbol, type segment included.
     */
    fun uniffi_marmot_uniffi_checksum_method_onboardingsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_onboardingsubscription_snapshot(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_presentedchatlistsubscription_snapshot(
    ): Short
    /**
     * relaylivenesssubscription exports cancel, next and snapshot, the same three-member shape
     * seen near the top of the list for types that can be cancelled.
     */
    fun uniffi_marmot_uniffi_checksum_method_relaylivenesssubscription_cancel(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_relaylivenesssubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_relaylivenesssubscription_snapshot(
    ): Short
    /**
     * The five secretstore entries cover that type's methods: two has_secret_ checks, load, remove
     * and write. Like every entry, each returns a Short that has to be compared in the signed form
     * explained for the func entries.
     */
    fun uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_account_id(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_secretstore_has_secret_for_label(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_secretstore_load_secret(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_secretstore_remove_secret(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_secretstore_write_secret(
    ): Short
    /**
     * timelinemessagessubscription has five entries, adding paginate_backwards and
     * paginate_forwards to next, next_update and snapshot. The two paginate forms differ only in
     * their last word and bind to separate symbols.
     */
    fun uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_next_update(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_backwards(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_paginate_forwards(
    ): Short
    fun uniffi_marmot_uniffi_checksum_method_timelinemessagessubscription_snapshot(
    ): Short
    /**
     * usersearchsubscription has only next_update and no next or snapshot entry. A check written
     * per type cannot assume that every subscription exports next.
     */
    fun uniffi_marmot_uniffi_checksum_method_usersearchsubscription_next_update(
    ): Short
    /**
     * This entry uses the ffi prefix rather than the checksum one and returns a C 32-bit integer
     * that JNA maps to Int, so it describes the library as a whole rather than a single item.
     * Comparing it first makes sense, because when this value differs, the per-item checksums
     * cannot be trusted to line up with these declarations.
     */
    fun ffi_marmot_uniffi_uniffi_contract_version(
    ): Int
    
}
