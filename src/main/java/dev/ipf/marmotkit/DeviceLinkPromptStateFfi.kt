/*
 * Models a device link prompt as a closed set of states, so a when over it can cover every case;
 * states carrying data are data classes, the rest singleton objects.
 */
package dev.ipf.marmotkit

// States a device link prompt can be in.
sealed class DeviceLinkPromptStateFfi {
    /**
     * Both labels are plain strings and both count toward equality and copy.
     */
    data class AddedElsewhere(
        val `deviceLabel`: String,
        val `addedByLabel`: String,
    ) : DeviceLinkPromptStateFfi() {
        companion object
    }

    // The link cannot proceed; lists what is missing.
    data class CannotLink(
        val `missing`: List<String>,
    ) : DeviceLinkPromptStateFfi() {
        companion object
    }

    // Emoji code shown for comparison between the two devices.
    data class Comparing(
        val `code`: List<DeviceLinkEmojiFfi>,
    ) : DeviceLinkPromptStateFfi() {
        companion object
    }
    
    /**
     * Each object has one shared instance, so match it with is or identity.
     */
    object Linked : DeviceLinkPromptStateFfi()
    
    /**
     * The cause of ending lives in the wrapped reason value.
     */
    data class Ended(
        val reason: DeviceLinkEndReasonFfi,
    ) : DeviceLinkPromptStateFfi() {
        companion object
    }
    
    object Preparing : DeviceLinkPromptStateFfi()
    
    object CompetingRequests : DeviceLinkPromptStateFfi()
    
    object Linking : DeviceLinkPromptStateFfi()
    
    // Time after which the link may be retried.
    data class RateLimited(
        val retryAt: kotlin.ULong,
    ) : DeviceLinkPromptStateFfi() {
        companion object
    }
    
    object TooManyDevices : DeviceLinkPromptStateFfi()
    
    companion object
}
