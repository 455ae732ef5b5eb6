/* Reads notification data out of a bundle. */
package unnamed

interface BundleParser {
    fun parseNotificationData(holder: BundleHolder): NotificationData?
}
