/*
 * Gives Android callers one static entry point that hands a context to the keyring's NDK setup.
 */
package dev.ipf.marmotkit

import android.content.Context
import io.crates.keyring.Keyring

/** Android initialization for MarmotKit. */
public object MarmotAndroid {
    /**
     * Initialize the Android keyring NDK context with the application context.
     */
    @JvmStatic
    public fun initialize(context: Context) {
        // Passes the application context rather than the given one, so the keyring never keeps a
        // short-lived Activity context.
        Keyring.initializeNdkContext(context.applicationContext)
    }
}
