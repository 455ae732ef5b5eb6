/* A failed load: its error and how many errors the load has had. */
package unnamed

import java.io.IOException

class LoadFailure(val exception: IOException, val errorCount: Int)
