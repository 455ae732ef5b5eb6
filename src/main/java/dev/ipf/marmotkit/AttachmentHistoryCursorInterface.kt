/*
 * Declares what a AttachmentHistoryCursor offers (nothing: it is an opaque handle).
 */
package dev.ipf.marmotkit

/**
 * Opaque cursor for a chat's attachment history pages.
 */
interface AttachmentHistoryCursorInterface {

    companion object
}
