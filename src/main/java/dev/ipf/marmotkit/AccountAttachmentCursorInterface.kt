/*
 * Declares what a AccountAttachmentCursor offers (nothing: it is an opaque handle).
 */
package dev.ipf.marmotkit

/**
 * Opaque cursor for account-wide attachment history pages.
 */
interface AccountAttachmentCursorInterface {

    companion object
}
