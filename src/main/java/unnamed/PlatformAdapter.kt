/*
 * Bundles many small platform services into one class whose instances are told apart by an integer
 * variant. Most interface methods are simple: some convert or open data as streams or buffers,
 * some are cache and cookie stores that keep nothing, and some pick a socket adapter by walking a
 * class hierarchy. The larger paths are process, which turns a captured image and its request into
 * a ProcessingPacket and reads JPEG EXIF first, and the retry helpers, which map load failures to
 * delays or fallbacks. The companion holds one shared instance per variant, plus static helpers
 * for pin lookup, tagged logging and text case conversion.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Size

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk

import com.google.android.gms.tasks.OnFailureListener

import dev.ipf.marmotkit.TimelineMessageRecordFfi

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Locale

import javax.net.ssl.SSLSocket

import org.json.JSONObject

/**
 * variant is read only by dataClass; every other method behaves the same for all instances.
 */
class PlatformAdapter(@JvmField val variant: Int) : DataConverter, BundleMapper, FileStreamOpener, InstanceFactory,
    CookieStorage, OnFailureListener, EntryCache, SocketAdapterFactory, TypedResult, Initializer {
    /**
     * A non-null pin must pass PinPolicy before anything is sent; a null pin is written as JSON
     * null, giving {"pin":null}, so the key is always present in the payload.
     */
    suspend fun pinMessage(groupIdHex: String, pin: String?) {
        if (pin != null && !PinPolicy.isValid(pin)) {
            Refusals.invalidArgument("That message cannot be pinned")
            return
        }
        val account = DraririoRuntime.getSession()
        val payload = JSONObject().put("pin", pin ?: JSONObject.NULL).toString()
        MarmotPushManager.retryWithBackoff { MarmotActionRunner(account, groupIdHex, payload).sendLongEvent() }
    }

    /**
     * Null input gives null; any other non-Bundle input fails the cast. Parsing always uses the
     * shared VARIANT_4 instance, not this one.
     */
    override fun fromBundle(o: Any?): Any? {
        val bundle = o as Bundle?
        if (bundle != null) {
            return BundleParser.parse(bundle, VARIANT_4)
        }
        return null
    }

    /**
     * Only variant 10 reports ByteBuffer, which matches convert; every other variant, including
     * companion instances 1 to 8, reports InputStream, which matches open and close.
     */
    override fun dataClass(): Class<*> {
        if (variant != 10) {
            return InputStream::class.java
        } else {
            return ByteBuffer::class.java
        }
    }

    // Sets up the shared clock state once.
    override fun initialize() {
        // initLock makes whole initialisations run one at a time, so computeStartTime runs only
        // while the flag is unset, and stateLock guards the flag and start time. The start time is
        // computed without holding stateLock.
        synchronized(ClockState.initLock) {
            val stateLock = ClockState.stateLock
            synchronized(stateLock) {
                if (ClockState.initialized) {
                    return
                }
            }
            val startTime = ClockState.computeStartTime()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                // startTime and initialized are written together under stateLock, so a reader
                // holding that lock never sees the flag set without the time.
                ClockState.startTime = startTime
                ClockState.initialized = true
            }
        }
    }

    /**
     * Matches on the runtime class name prefix, case-sensitively, so a subclass declared in
     * another package does not match.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun clear() {
    }

    override fun onFailure(e: Exception?) {
        Log.w("NearbyConnections", "Failed to start discovery.", e)
    }

    /**
     * Resolves RequiredService from the container and returns a new ServiceHolder(0) on every
     * call.
     */
    override fun create(container: DependencyContainer): Any? {
        val defaultHolder = ServiceHolder.DEFAULT
        val dependency = container.get(RequiredService::class.java)
        return ServiceHolder(0)
    }

    /**
     * The EntryCache side stores nothing: contains is always false, put and replace drop the item,
     * and get, first and last return null.
     */
    override fun contains(i: Int): Boolean {
        return false
    }

    override fun put(i: Int, item: StoredItem) {
    }

    override fun getReturnType(): ReturnKind {
        return ReturnKind.WRITEABLE_MAP
    }

    /**
     * Cookie storage keeps nothing: save ignores its list and load always returns an empty list.
     */
    override fun save(url: RequestUrl, list: MutableList<Any?>?) {
    }

    /**
     * ByteBuffer.wrap shares the array without copying, so later writes to bs show through the
     * buffer.
     */
    override fun convert(bs: ByteArray): Any? {
        return ByteBuffer.wrap(bs)
    }

    override fun first(): StoredItem? {
        return null
    }

    override fun last(): StoredItem? {
        return null
    }

    override fun replace(i: Int, item: StoredItem) {
    }

    override fun load(url: RequestUrl): List<Any?> {
        return emptyList()
    }

    /**
     * The caller owns the returned stream and releases it through close.
     */
    override fun open(file: File?): Any? {
        return FileInputStream(file)
    }

    /**
     * Walks up from the socket's runtime class to the first ancestor whose simple name is
     * OpenSSLSocketImpl. Running past Object, whose superclass is null, logs an invalid state and
     * returns null.
     */
    override fun createAdapter(socket: SSLSocket): SocketAdapter? {
        val socketClass = socket.javaClass
        var superclass: Class<*> = socketClass
        while (superclass.simpleName != "OpenSSLSocketImpl") {
            superclass = superclass.superclass ?: run {
                Refusals.invalidState("No OpenSSLSocketImpl superclass of socket of type $socketClass")
                return null
            }
        }
        return ReflectiveSocketAdapter(superclass)
    }

    override fun flush() {
    }

    override fun get(i: Int): StoredItem? {
        return null
    }

    /**
     * Data from open works here; a ByteBuffer or null fails the cast.
     */
    override fun close(data: Any?) {
        (data as InputStream).close()
    }

    fun process(o: Any?): Any? {
        val input = o as ProcessingInput
        val image: CameraImage = input.image
        val request: CaptureRequestInfo = input.request
        val exif: ExifData?
        if (ImageFormats.isJpeg(image.format)) {
            try {
                val exifConfig = ExifData.CONFIG
                // Rewinding first makes the copy start at 0 whatever position earlier readers
                // left, and rewinding again afterwards resets the plane for the next reader.
                val buffer = image.planes()[0].buffer()
                buffer.rewind()
                val bytes = ByteArray(buffer.capacity())
                buffer.get(bytes)
                val stream = ByteArrayInputStream(bytes)
                exif = ExifData(ExifReader(stream))
                image.planes()[0].buffer().rewind()
            } catch (e: IOException) {
                // Any EXIF read failure is rethrown as CaptureException with code 1, keeping the
                // cause.
                throw CaptureException(1, "Failed to extract EXIF data.", e)
            }
        } else {
            exif = null
        }

        // When this quirk is registered, the JPEG branch is skipped and the image falls through to
        // the pass-through packet below.
        if (QuirkRegistry.quirks.get(ImageCaptureRotationOptionQuirk::class.java) != null) {
            val rotationOption = CaptureDefaults.ROTATION
        } else if (ImageFormats.isJpeg(image.format)) {
            Checks.checkNotNull(exif, "JPEG image must have exif.")
            val size = Size(image.width, image.height)
            // The remaining rotation is what the request asks for minus what EXIF already records.
            // Request 90 with EXIF 90 gives 0 and keeps the size; request 90 with EXIF 0 gives 90
            // and turns 640x480 into 480x640.
            val rotation = request.rotationDegrees - exif!!.rotation()
            val rotatedSize: Size
            if (TransformUtil.is90or270(TransformUtil.normalizeDegrees(rotation))) {
                rotatedSize = Size(size.height, size.width)
            } else {
                rotatedSize = size
            }

            // Maps the original bounds onto the rotated bounds, so the crop and transform below
            // are expressed in rotated coordinates.
            val transform: Matrix = TransformUtil.rectToRect(
                RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                RectF(0.0f, 0.0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                rotation,
                false
            )
            val cropRect = RectF(request.cropRect)
            transform.mapRect(cropRect)
            // Rotation can swap left with right and top with bottom, and sort puts them back in
            // order; round then snaps the edges to whole pixels.
            cropRect.sort()
            val roundedCrop = Rect()
            cropRect.round(roundedCrop)
            val exifRotation = exif.rotation()
            val bufferTransform = Matrix(request.sensorToBufferTransform)
            // postConcat applies the rotation after the sensor-to-buffer mapping, so points go
            // from sensor to buffer to the rotated buffer.
            bufferTransform.postConcat(transform)
            val metadata: CaptureMetadata = if (image.imageInfo() is MetadataImageInfo) {
                (image.imageInfo() as MetadataImageInfo).metadata
            } else {
                FallbackMetadata(10)
            }

            image.format
            return ProcessingPacket(image, exif, image.format, rotatedSize, roundedCrop, exifRotation, bufferTransform, metadata)
        }

        // Pass-through path: non-JPEG images, and JPEGs under the quirk, keep the request's crop,
        // rotation and transform and the image's own size.
        val cropRect: Rect = request.cropRect
        val rotationDegrees: Int = request.rotationDegrees
        val sensorToBuffer: Matrix = request.sensorToBufferTransform
        val metadata: CaptureMetadata = if (image.imageInfo() is MetadataImageInfo) {
            (image.imageInfo() as MetadataImageInfo).metadata
        } else {
            FallbackMetadata(10)
        }

        val size = Size(image.width, image.height)
        // A JPEG reaching this point must still carry EXIF, and checkNotNull fails if it does not.
        if (ImageFormats.isJpeg(image.format)) {
            Checks.checkNotNull(exif, "JPEG image must have Exif.")
        }

        return ProcessingPacket(image, exif, image.format, size, cropRect, rotationDegrees, sensorToBuffer, metadata)
    }

    /**
     * Returns the measurement unchanged and ignores the constraint.
     */
    fun adjust(measurement: Measurement?, constraint: Constraint?): Measurement? {
        return measurement
    }

    /**
     * Only HTTP status failures with codes 403, 404, 410, 416, 500 or 503 pick a fallback,
     * preferring kind 1 for 300000 ms over kind 2 for 60000 ms. Any other error, or no available
     * kind, gives null.
     */
    fun selectFallback(options: RetryOptions, info: LoadFailure): FallbackChoice? {
        val exception = info.exception as IOException
        return if (exception is HttpStatusException && exception.statusCode.let {
                it == 403 || it == 404 || it == 410 || it == 416 || it == 500 || it == 503
            }) {
            when {
                options.isAvailable(1) -> FallbackChoice(1, 300000L)
                options.isAvailable(2) -> FallbackChoice(2, 60000L)
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Input 7 requires 6 attempts; every other value requires 3.
     */
    fun minimumRetryCount(i: Int): Int {
        return if (i != 7) 3 else 6
    }

    /**
     * Holds one shared instance for each variant from 1 to 8; no shared instance has variant 10.
     */
    companion object {
        @JvmField
        val VARIANT_1: PlatformAdapter = PlatformAdapter(1)

        @JvmField
        val VARIANT_2: PlatformAdapter = PlatformAdapter(2)

        @JvmField
        val VARIANT_3: PlatformAdapter = PlatformAdapter(3)

        @JvmField
        val VARIANT_4: PlatformAdapter = PlatformAdapter(4)

        @JvmField
        val VARIANT_5: PlatformAdapter = PlatformAdapter(5)

        @JvmField
        val VARIANT_6: PlatformAdapter = PlatformAdapter(6)

        @JvmField
        val VARIANT_7: PlatformAdapter = PlatformAdapter(7)

        @JvmField
        val VARIANT_8: PlatformAdapter = PlatformAdapter(8)

        // The newest non-deleted record of kind 4450 holds the pin in its JSON payload.
        @JvmStatic
        fun findLatestPinText(messages: List<TimelineMessageRecordFfi>): String? {
            // Only the newest matching record is checked, and ties on timelineAt keep the earliest
            // in list order. If its JSON fails to parse or its pin fails PinPolicy, the result is
            // null rather than an older record's pin.
            val latest = messages
                .filter { it.kind == 4450uL && !it.deleted }
                .maxByOrNull { it.timelineAt }
            var pinText: String? = null
            if (latest != null) {
                val text = runCatching { JSONObject(latest.plaintext).optString("pin", "") }.getOrNull()
                if (text != null && PinPolicy.isValid(text)) {
                    pinText = text
                }
            }
            return pinText
        }

        @JvmStatic
        fun logUnknown(priority: Int, tag: String, message: String) {
            // The tag is rewritten as "unknown:" plus the given tag, and the priority is passed to
            // Log.println unchanged.
            Log.println(priority, "unknown:$tag", message)
        }

        @JvmStatic
        fun logUnknownError(priority: Int, tag: String, message: String, error: Throwable?) {
            // A null error still adds the newline, so the logged text is always the message, a
            // newline, then any stack trace.
            val builder = StringBuilder()
            builder.append(message)
            builder.append('\n')
            builder.append(if (error == null) "" else Log.getStackTraceString(error))

            Log.println(priority, "unknown:$tag", builder.toString())
        }

        @JvmStatic
        fun applyCaseMode(text: String, mode: CaseMode?): String {
            return when (mode) {
                CaseMode.UPPER -> text.uppercase(Locale.getDefault())
                CaseMode.LOWER -> text.lowercase(Locale.getDefault())
                CaseMode.TITLE -> {
                    // Each segment between word boundaries gets only its first character
                    // upper-cased, and the rest keep their case, so "hello wORLD" becomes "Hello
                    // WORLD". The loop ends when next returns -1, BreakIterator.DONE.
                    val words = BreakIterator.getWordInstance()
                    words.setText(text)
                    val builder = StringBuilder(text.length)
                    var start = words.first()
                    var end = words.next()
                    while (end != -1) {
                        builder.append(text.substring(start, end).replaceFirstChar { it.uppercaseChar() })
                        start = end
                        end = words.next()
                    }
                    builder.toString()
                }
                else -> text
            }
        }

        @JvmStatic
        fun findByKey(key: KindKey): ConnectionKind {
            // Returns the first entry whose variant equals the key, or NONE when nothing matches.
            return ConnectionKind.entries.firstOrNull { key == it.variant } ?: ConnectionKind.NONE
        }

        // Errors that make another attempt pointless return the unset time value.
        @JvmStatic
        fun computeRetryDelay(info: LoadFailure): Long {
            // Walking the whole cause chain means a wrapped FileNotFoundException still stops
            // retries.
            var error: Throwable? = info.exception as IOException

            while (error != null) {
                if (error is MalformedDataException || error is FileNotFoundException || error is CleartextBlockedException ||
                    error is UnexpectedLoadException || error is DataSourceFailure && error.reason == 2008
                ) {
                    return -9223372036854775807L
                }

                error = error.cause
            }

            // Otherwise the delay grows by 1000 ms per earlier error and is capped at 5000:
            // errorCount 1 gives 0, 3 gives 2000 and 7 gives 5000.
            return Math.min((info.errorCount - 1) * 1000, 5000).toLong()
        }

        @JvmStatic
        fun isServerErrorCode(value: Int): Boolean {
            // Every value of 5 or more returns true, so both 5 and 503 count.
            return 5 <= value
        }
    }
}
