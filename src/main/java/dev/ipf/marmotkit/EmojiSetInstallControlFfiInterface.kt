/*
 * Declares what a EmojiSetInstallControlFfi offers.
 */
package dev.ipf.marmotkit

/**
 * Lets a caller cancel an emoji set install and read its progress.
 */
interface EmojiSetInstallControlFfiInterface {
    fun `cancel`()

    fun `isCancelled`(): Boolean

    fun `progress`(): EmojiSetInstallProgressFfi

    companion object
}
