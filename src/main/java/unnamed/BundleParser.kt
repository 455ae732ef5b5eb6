/* Reads notification data out of a bundle. */
package unnamed

import android.os.Bundle

interface BundleParser {
    fun parseNotificationData(holder: BundleHolder): NotificationData?

    companion object {
        /** The bundle's values by key; nested bundles are mapped by the mapper. */
        @JvmStatic
        fun parse(bundle: Bundle, mapper: BundleMapper): Map<String, Any?> =
            bundle.keySet().associateWith { key -> bundle.get(key).let { if (it is Bundle) mapper.fromBundle(it) else it } }
    }
}
