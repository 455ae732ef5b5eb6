/*
 * The signed-in account as DraririoRuntime.getSession hands it out: the shared Marmot instance,
 * the account id, the relays and blob URL the instance was opened with, and the folder of the
 * app's local files. A session made before the runtime reopens keeps its old values.
 */
package unnamed

import dev.ipf.marmotkit.Marmot
import java.io.File

class AccountSession(
    val marmot: Marmot,
    val accountIdHex: String,
    val relays: List<String>,
    val blobUrl: String,
    val dataDir: File
)
