/*
 * The app's one libsodium binding, loaded on first use.
 */
package unnamed

import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid

object SodiumHolder {
    @JvmField
    val lazySodium: LazyValue<LazySodiumAndroid> = LazyValue { LazySodiumAndroid(SodiumAndroid()) }
}
