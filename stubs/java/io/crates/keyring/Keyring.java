/*
 * Stand-in for the Android side of the native keyring crate (io.crates.keyring): the native core
 * reads secrets through an Android context that this class hands to it. No native keyring runs
 * here, so the context is only kept for it.
 */
package io.crates.keyring;

import android.content.Context;

public final class Keyring {
    private static Context ndkContext;

    private Keyring() {
    }

    public static synchronized void initializeNdkContext(Context context) {
        ndkContext = context;
    }

    static synchronized Context ndkContext() {
        return ndkContext;
    }
}
