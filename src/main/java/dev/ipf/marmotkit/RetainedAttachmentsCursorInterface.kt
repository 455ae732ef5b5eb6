/*
 * Declares what a RetainedAttachmentsCursor offers (nothing: it is an opaque handle).
 */
package dev.ipf.marmotkit

/**
 * Opaque cursor for retained attachment pages.
 */
interface RetainedAttachmentsCursorInterface {

    companion object
}
