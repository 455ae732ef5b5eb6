/*
 * Bridges an app to Android Wi-Fi Direct: one side creates a p2p group with a random name and
 * passphrase, the other joins it with those credentials, and both then poll the p2p interface
 * until it has an IPv4 address. The manager and channel are cached in the companion and shared by
 * every instance, so create, join and disconnect all act on the same channel. Each callback-style
 * manager call is turned into a suspending Boolean through runWithCallback. The class also holds
 * unrelated adapters for resolution-tier selection, image dimensions, permission checks, executors
 * and native-library recovery.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size

import com.facebook.react.bridge.ReactApplicationContext

import java.io.File
import java.io.Serializable
import java.net.Inet4Address
import java.security.SecureRandom
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class WifiDirectHelper : IdentityProvider, BundleParser, ByteArrayCaster, ImageDimensionsReader, EqualityChecker, PermissionChecker, ExecutorFactory, ValueProvider, IterableAdapter, LibraryRecovery, TypeProvider, CompatibilityChecker, WifiDirectOperations {
    override fun identity(o: Any?): Any? = o

    override fun toByteArray(o: Any?): ByteArray = o as ByteArray

    override fun get() = SingleThreadExecutor(Executors.newSingleThreadExecutor())

    override fun getReturnType() = ReturnType.JS_ARRAY_BUFFER

    override fun getType(): Type = throw IllegalStateException("This method should not be called")

    companion object {
        @JvmField
        val defaultInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val sharedInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val commonInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val baseInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val plainInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val simpleInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val standardInstance: WifiDirectHelper = WifiDirectHelper()
        @JvmField
        val genericInstance: WifiDirectHelper = WifiDirectHelper()

        @JvmField
        var instance: WifiDirectHelper? = null

        @JvmField
        var wifiP2pManager: WifiP2pManager? = null
        @JvmField
        var wifiP2pChannel: WifiP2pManager.Channel? = null

        /** First IPv4 address of a running Wi-Fi Direct (p2p) interface, if any. */
        @JvmStatic
        val p2pAddress: String? get() {
            val p2pInterfaces = java.net.NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.name.startsWith("p2p") && it.isUp }
            val p2pAddresses = p2pInterfaces.flatMap { it.inetAddresses.toList() }
            return p2pAddresses.filterIsInstance<Inet4Address>().firstOrNull()?.hostAddress
        }

        // Both objects are created once and cached in the companion, with no locking. The
        // application context keeps the cache from holding an Activity, and the main looper means
        // listener callbacks are delivered on the main thread.
        @JvmStatic
        fun getManagerAndChannel(context: android.content.Context): Pair<WifiP2pManager, WifiP2pManager.Channel> {
            val manager = wifiP2pManager ?: (context.applicationContext.getSystemService(android.content.Context.WIFI_P2P_SERVICE) as WifiP2pManager).also {
                wifiP2pManager = it
            }
            val channel = wifiP2pChannel ?: manager.initialize(context.applicationContext, android.os.Looper.getMainLooper(), null).also {
                wifiP2pChannel = it
            }
            return manager to channel
        }

        // Suspends until the WifiActionListener built on this continuation supplies the result. A
        // SecurityException from the call, which is thrown when the nearby-devices permission is
        // missing, resumes with false. The isActive check avoids resuming a continuation that was
        // already cancelled or resumed.
        @JvmStatic
        suspend fun runWithCallback(function: (WifiActionListener) -> Unit): Boolean =
            suspendCancellableCoroutine<Boolean> { continuation ->
                try {
                    function(WifiActionListener(continuation))
                } catch (e: SecurityException) {
                    android.util.Log.w("NearbyWifiDirect", "Wi-Fi Direct needs the nearby devices permission", e)
                    if (continuation.isActive) continuation.resume(false)
                }
            }

        // Each character is drawn with SecureRandom from the 53-character alphabet literal, so
        // nextInt(53) covers every index exactly once.
        @JvmStatic
        fun randomString(length: Int): String {
            val random = SecureRandom()
            return (1..length).map { "abcdefghijkmnpqrstuvwxyzACDEFGHJKLMNPQRTUVWXYZ2346789"[random.nextInt(53)] }.joinToString("")
        }

        // Synchronized so that two threads racing here still create only one instance.
        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) instance = WifiDirectHelper()
        }

        @JvmStatic
        fun defaultConfig(qualityLevel: QualityLevel, tier: ResolutionTier) = newConfig(qualityLevel, tier, WifiConfig.DEFAULT_OPTION)

        @JvmStatic
        fun newConfig(qualityLevel: QualityLevel, tier: ResolutionTier, option: ConfigOption) = WifiConfig(qualityLevel, tier, option)

        // Picks a resolution tier for a size, while the quality level comes from
        // QUALITY_LEVELS[key] and falls back to PRIV. Mode 1 tries only the 720p and 1440p limits.
        // The feature-combination-table mode needs an exact size match. Every other path compares
        // areas in ascending order: VGA, preview, record, maximum, ultra-maximum. NOT_SUPPORT is
        // kept when nothing fits.
        @JvmStatic
        fun selectResolution(
            key: Int,
            size: Size,
            limits: ResolutionLimits,
            mode: Int,
            resolutionMode: ResolutionMode,
            option: ConfigOption
        ): WifiConfig {
            val maximumSizes = limits.maximumSizes
            val qualityLevel = (WifiConfig.QUALITY_LEVELS[key] as QualityLevel?) ?: QualityLevel.PRIV
            var tier = ResolutionTier.NOT_SUPPORT
            val width = size.width
            val area = width * size.height
            // For example, 1280x720 has an area of 921600. With a 720p limit of the same size, it
            // gets S720P_16_9.
            if (mode == 1) {
                if (area <= SizeUtils.area(limits.s720pSizes[key] as android.util.Size)) {
                    tier = ResolutionTier.S720P_16_9
                } else if (area <= SizeUtils.area(limits.s1440pSizes[key] as android.util.Size)) {
                    tier = ResolutionTier.S1440P_4_3
                }
            } else if (resolutionMode == ResolutionMode.FEATURE_COMBINATION_TABLE) {
                val maxSize = maximumSizes[key] as android.util.Size?
                for (candidate in WifiConfig.SIZED_TIERS) {
                    if (size == candidate.size) {
                        tier = candidate
                        break
                    }
                }
                if (tier == ResolutionTier.NOT_SUPPORT && size == maxSize) {
                    tier = ResolutionTier.MAXIMUM
                }
            } else if (area <= SizeUtils.area(limits.vgaSize)) {
                tier = ResolutionTier.VGA
            } else {
                val previewSize = limits.previewSize
                if (area <= previewSize.width * previewSize.height) {
                    tier = ResolutionTier.PREVIEW
                } else {
                    val recordSize = limits.recordSize
                    if (area <= recordSize.width * recordSize.height) {
                        tier = ResolutionTier.RECORD
                    } else {
                        // A missing maximum size counts as not exceeded. Mode 2 skips MAXIMUM and
                        // can only reach ULTRA_MAXIMUM. For example, 4000x3000 (12,000,000) under
                        // a 4032x3024 maximum (12,192,768) gets MAXIMUM unless mode is 2.
                        val maxSize = maximumSizes[key] as android.util.Size?
                        val ultraMaxSize = limits.ultraMaximumSizes[key] as android.util.Size?
                        val exceeds = maxSize != null && area > maxSize.width * maxSize.height
                        if (!exceeds && mode != 2) {
                            tier = ResolutionTier.MAXIMUM
                        } else if (ultraMaxSize != null && area <= ultraMaxSize.width * ultraMaxSize.height) {
                            tier = ResolutionTier.ULTRA_MAXIMUM
                        }
                    }
                }
            }
            return newConfig(qualityLevel, tier, option)
        }

    }

    /**
     * Returns null below Android 10, where WifiP2pConfig.Builder is unavailable. On success it
     * returns the name and passphrase that the joining side passes to joinNetwork.
     */
    suspend fun createNetwork(x: ReactApplicationContext): Serializable? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val (manager, channel) = getManagerAndChannel(x)
        // The builder requires the network name to start with "DIRECT-" plus two characters, and
        // the 16-character passphrase is within the required 8 to 63.
        val networkName = "DIRECT-Ms-Sampleapp" + randomString(4)
        val password = randomString(16)
        val config = android.net.wifi.p2p.WifiP2pConfig.Builder().setNetworkName(networkName).setPassphrase(password).build()
        var created = runWithCallback { manager.createGroup(channel, config, it) }
        // A failed create is retried once after removing any existing group, since a group left
        // active on the channel can block a new one.
        if (!created) {
            runWithCallback { manager.removeGroup(channel, it) }
            created = runWithCallback { manager.createGroup(channel, config, it) }
            if (!created) {
                android.util.Log.w("NearbyWifiDirect", "could not make a Wi-Fi Direct network for the call")
                return null
            }
        }
        // Waits until the p2p interface has an IPv4 address.
        val ip = withTimeoutOrNull(10_000) {
            while (true) {
                p2pAddress?.let { return@withTimeoutOrNull it }
                kotlinx.coroutines.delay(200)
            }
            null
        }
        if (ip != null) {
            android.util.Log.i("NearbyWifiDirect", "made a Wi-Fi Direct network for the call at $p2pAddress")
            return mapOf("name" to networkName, "password" to password) as Serializable
        } else {
            android.util.Log.w("NearbyWifiDirect", "the Wi-Fi Direct network got no address in time")
            // Tears the group down so that a group with no address does not stay active.
            disconnect(x)
            return null
        }
    }

    /**
     * Returns false below Android 10, when connect is refused, or when no address arrives within
     * 15 s. Only true means the p2p interface has an IPv4 address.
     */
    suspend fun joinNetwork(x: ReactApplicationContext, networkName: String, passphrase: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val (manager, channel) = getManagerAndChannel(x)
        val config = android.net.wifi.p2p.WifiP2pConfig.Builder()
            .setNetworkName(networkName)
            .setPassphrase(passphrase)
            .build()
        if (!runWithCallback { manager.connect(channel, config, it) }) {
            android.util.Log.w("NearbyWifiDirect", "could not start joining the caller's Wi-Fi Direct network")
            return false
        }
        // Waits until the p2p interface has an IPv4 address.
        val ip = withTimeoutOrNull(15_000) {
            while (true) {
                p2pAddress?.let { return@withTimeoutOrNull it }
                kotlinx.coroutines.delay(200)
            }
            null
        }
        return if (ip != null) {
            android.util.Log.i("NearbyWifiDirect", "joined the caller's Wi-Fi Direct network at $p2pAddress")
            true
        } else {
            android.util.Log.w("NearbyWifiDirect", "the caller's Wi-Fi Direct network is not in reach")
            // Cancels the pending connection and removes any group so the next attempt starts
            // clean.
            disconnect(x)
            false
        }
    }

    /**
     * Runs cancelConnect before removeGroup and ignores both results. Each call suspends until its
     * listener answers, so the two never overlap.
     */
    suspend fun disconnect(context: Context) {
        val (manager, channel) = getManagerAndChannel(context)
        runWithCallback { manager.cancelConnect(channel, it) }
        runWithCallback { manager.removeGroup(channel, it) }
    }

    /**
     * Null when the bundle has no "notification_data" Intent.
     */
    override fun parseNotificationData(holder: BundleHolder): NotificationData? {
        val data = (holder.bundle() as Bundle).getParcelable<Intent>("notification_data")
        return data?.let(::NotificationData)
    }

    override suspend fun readImageDimensions(uri: Uri, file: File, resolver: ContentResolver): ImageSize {
        // The task must finish before ImageSizePair reads the file, so this call comes first.
        SuspendRunner.run<Unit>(ImageSizeTask(file, uri, resolver, 0))
        val reader = ImageSizePair(file)
        val options: BitmapFactory.Options = reader.options.value
        val swap = reader.rotated.value
        // When rotated, width and height are swapped, so a 4000x3000 bitmap is reported as
        // 3000x4000.
        return ImageSize(if (swap) options.outHeight else options.outWidth, if (swap) options.outWidth else options.outHeight, file)
    }

    override fun areEqual(first: ComparableValue, second: ComparableValue): Boolean = first == second

    /**
     * A selection of -1 means the primary status is not granted, and the app-op status is then
     * never queried. A selection of 1 means the permission is granted but the app op is not
     * allowed. Otherwise selection keeps the default that PermissionResult sets.
     */
    override fun checkPermissionStatus(
        context: android.content.Context,
        packageName: String,
        source: PermissionStatusSource
    ): PermissionResult {
        val result = PermissionResult()
        result.primary = source.primaryStatus(context, packageName)
        if (result.primary != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            result.selection = -1
            return result
        }
        result.secondary = source.secondaryStatus(context, packageName, true)
        if (result.secondary != android.app.AppOpsManager.MODE_ALLOWED) {
            result.selection = 1
        }
        return result
    }

    override fun createExecutor(container: DependencyContainer): ExecutorWrapper {
        // The executor is looked up under the ExecutorQualifier key, not as a plain Executor
        // binding.
        val executor = container.resolve(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorWrapper(executor)
    }

    override fun toIterable(o: Any?): Iterable<*> {
        // An object that is not an ItemSource fails with a ClassCastException.
        return (o as ItemSource).content().items() as Iterable<*>
    }

    /**
     * Handles only MissingLibraryError. For each direct, non-excluded source, the first library
     * missing from its directory forces prepare(2) on that source, and the other libraries of that
     * source are not checked.
     */
    override fun recoverMissingLibraries(e: UnsatisfiedLinkError, soSources: Array<SoSource>): Boolean {
        if (e !is MissingLibraryError) return false
        Log.e("SoLoader", "Checking /data/data missing libraries.")
        var recovered = false
        for (source in soSources) {
            if (source is DirectSoSource && source !is ExcludedSoSource) {
                try {
                    for (library in source.libraries()) {
                        if (File(source.soDirectory, library.name).takeIf { it.exists() } == null) {
                            Log.e("SoLoader", "Missing ${library.name} from ${source.displayName()}, will force prepare.")
                            source.prepare(2)
                            recovered = true
                            break
                        }
                    }
                } catch (e2: Exception) {
                    Log.e("SoLoader", "Encountered an exception while recovering from /data/data failure ", e2)
                    return false
                }
            }
        }
        if (recovered) {
            Log.e("SoLoader", "Successfully recovered from /data/data disk failure.")
            return true
        }
        Log.e("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure")
        return false
    }

    fun isCompatible(sequence: CharSequence?): Boolean = false

}
