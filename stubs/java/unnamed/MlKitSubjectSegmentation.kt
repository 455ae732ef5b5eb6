/*
 * Stand-ins for ML Kit's subject segmentation, under the obfuscated names StickerImporter uses:
 * the options (l93 builder, x17), the component registry (rr4, bg8), the segmenter delegate (gi9),
 * the input image (ka3), the result (v17), its exception (sr4), and the creation log event
 * (wla, ww0, hl8, gga, km2, om0 and their enums) run on k79. The subject is every pixel that
 * differs in colour from the image's top-left pixel (taken for the background); the rest turns
 * transparent. No model is involved and nothing is logged anywhere.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.Executor
import javax.inject.Provider

/** The options builder; y asks for the foreground bitmap. */
class l93(val kind: Int) {
    @JvmField
    var y: Boolean = false
}

/** The segmenter options. */
class x17(builder: l93) {
    val foregroundBitmap: Boolean = builder.y

    /** The options as they are logged. */
    fun a(): Any = "foregroundBitmap=$foregroundBitmap"
}

/** ML Kit's component registry. */
class rr4 private constructor() {
    private val components = mapOf<Class<*>, Any>(bg8::class.java to bg8())

    fun a(type: Class<*>): Any = components[type] ?: throw sr4("No ML Kit component ${type.name}", 13)

    companion object {
        private val instance = rr4()

        @JvmStatic
        fun c(): rr4 = instance
    }
}

/** The segmenter component: a makes delegates, b gives the executor they run on. */
class bg8 {
    @JvmField
    val a = DelegateFactory()

    @JvmField
    val b = ExecutorSource()

    class DelegateFactory {
        fun I0(options: x17): Any = gi9(options)
    }

    class ExecutorSource {
        @JvmField
        val a: Provider<Executor> = Provider { Executor { it.run() } }
    }
}

/** Cuts the subject out of a bitmap. */
class gi9(private val options: x17) {
    fun segment(bitmap: Bitmap): Bitmap? {
        if (!options.foregroundBitmap) return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val background = pixels.firstOrNull() ?: return null
        for (i in pixels.indices) if (pixels[i] == background) pixels[i] = 0
        val foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        foreground.setPixels(pixels, 0, width, 0, 0, width, height)
        return foreground
    }
}

/** An image handed to the segmenter. */
class ka3(@JvmField val bitmap: Bitmap) {
    companion object {
        /** Logs an input image's format, rotation, time, size and bytes; the stand-in keeps nothing. */
        @JvmStatic
        fun c(format: Int, rotation: Int, elapsedRealtime: Long, height: Int, width: Int, bytes: Int, flags: Int) {
        }
    }
}

/** A segmentation result: the foreground bitmap. */
class v17(@JvmField val a: Bitmap?)

/** ML Kit's exception with its error code x (14: the model is not available yet). */
class sr4(message: String, @JvmField val x: Int) : Exception(message)

/** The ML Kit logger. */
class wla private constructor() {
    fun c(): String = "subject-segmentation"

    companion object {
        private val instance = wla()

        @JvmStatic
        fun a(): wla = instance
    }
}

/** A log event. */
class ww0(val kind: Int) {
    @JvmField
    var Y: Any? = null

    @JvmField
    var Z: Any? = null
}

/** Details of a segmenter in a log event. */
class hl8(val kind: Int) {
    @JvmField
    var X: Any? = null

    @JvmField
    var y: Any? = null
}

class gga(@JvmField val details: hl8)

class km2(val kind: Int, @JvmField val event: ww0)

enum class c6a { TYPE_THIN }

enum class n6a { NO_ERROR }

enum class r6a { ON_DEVICE_SUBJECT_SEGMENTATION_CREATE }

/** Sends a log event; the stand-in sends nothing. */
class om0(val kind: Int, val logger: wla, val source: km2, val name: r6a, val loggerName: String, val flag: Boolean) : Runnable {
    override fun run() {
    }
}

/** Runs a task on the calling thread. */
enum class k79 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
