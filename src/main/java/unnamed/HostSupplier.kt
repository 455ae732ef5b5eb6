/*
 * Suppliers of the application's lazily created parts. Kind 26 creates the React host of the
 * application it was given.
 */
package unnamed

import android.app.Application
import com.facebook.react.runtime.ReactHostImpl

class HostSupplier(private val kind: Int, private val application: Application) : () -> Any {
    override fun invoke(): Any = when (kind) {
        26 -> ReactHostImpl(application)
        else -> throw IllegalArgumentException("Unknown supplier kind $kind")
    }
}
