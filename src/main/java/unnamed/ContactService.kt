/*
 * The people the account follows (its contacts), and profile photos as Base64 for the screens.
 */
package unnamed

import android.util.Base64
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactService {
    /** The account ids the account follows. */
    suspend fun loadContactIds(pn: AccountSession): Collection<String> =
        withContext(Dispatchers.IO) { pn.marmot.accountFollows(pn.accountIdHex) }

    /**
     * The photo at the profile's picture URL as Base64, or null when there is none or it cannot be
     * had. The core downloads it within the 2 MiB cap.
     */
    suspend fun loadPhotoBase64(pn: AccountSession, pictureUrl: String?): String? {
        val url = pictureUrl ?: return null
        return try {
            val bytes = pn.marmot.downloadProfileImage(url, 2097152uL).data
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DraririoContacts", "profile photo could not be loaded", e)
            null
        }
    }
}
