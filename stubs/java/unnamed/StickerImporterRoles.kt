/*
 * Stand-ins for the library roles StickerImporter's instances fill and the types they pass:
 * ProfileInstaller's diagnostics (rw0), a view-model factory that makes nothing (be3), a clock
 * (uh5), a layout source (xr2, je7, hn1), the ML Kit encoder configuration (ss0), React Native
 * events (a02, c02, lk6), the background-executor qualifier (zu) and the service built on it
 * (g12), React Native's warning log (a72); the sticker record (ut6, yt6, rw4), a task's callbacks (poa), Kotlin metadata modality
 * (nk5, yr4, xl5), a camera-retry duration (ct1) and the camera error name (e96).
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.util.concurrent.Executor

/** Hears the outcome of installing an app's baseline profile, and its diagnostics. */
interface rw0 {
    fun q(i: Int, obj: Any?)

    fun h()
}

/** Makes view models of the types it knows. */
interface be3 {
    fun j(c: Class<*>): Boolean

    fun g(c: Class<*>): j09
}

/** A view model. */
open class j09

/** The current time in milliseconds. */
interface uh5 {
    fun a(): Long
}

/** Gives the layout of a cell at a row and column. */
interface xr2 {
    fun H(i: Int, i1: Int): je7
}

interface je7

/** An empty layout. */
class hn1 : je7

/** Registers the encoders of logged types. */
interface ss0 {
    fun l(dx: dx1)
}

/** An event sent towards JavaScript. */
open class a02(@JvmField val eventName: String)

/** A listener of dispatched events. */
fun interface c02 {
    fun onEvent(event: a02)
}

/** A listener told when a batch of events was dispatched. */
fun interface lk6 {
    fun onBatchDispatched()
}

/** The qualifier of the background executor. */
annotation class zu

/** The work a component runs on the background executor. */
class g12(@JvmField val executor: Executor)

/** A sticker: its id, its file, its preview and when it was made. */
class ut6(
    @JvmField val stickerId: String,
    @JvmField val localUri: Uri,
    @JvmField val previewLocalUri: String,
    @JvmField val creationTimestamp: String,
)

/** The sticker types' shared state, made ready before the first sticker. */
object yt6 {
    @JvmField
    val a: Any = Any()
}

object rw4 {
    /** The URI a string names. */
    @JvmStatic
    fun e(value: String): Uri = Uri.parse(value)
}

/** A task that calls its success or failure listener once it is done, at once when it already is. */
class poa {
    private var done = false
    private var value: Any? = null
    private var failure: Exception? = null
    private val onSuccess = ArrayList<(Any?) -> Unit>()
    private val onFailure = ArrayList<(Exception) -> Unit>()

    fun k(listener: (Any?) -> Unit): poa {
        val now = synchronized(this) { if (!done) onSuccess.add(listener); done && failure == null }
        if (now) listener(value)
        return this
    }

    fun j(listener: (Exception) -> Unit): poa {
        val now = synchronized(this) { if (!done) onFailure.add(listener); done && failure != null }
        if (now) listener(failure!!)
        return this
    }

    fun complete(result: Any?) = finish(result, null)

    fun fail(error: Exception) = finish(null, error)

    private fun finish(result: Any?, error: Exception?) {
        synchronized(this) {
            if (done) return
            done = true
            value = result
            failure = error
        }
        if (error == null) onSuccess.forEach { it(result) } else onFailure.forEach { it(error) }
    }
}

/** A class's modality as its metadata writes it. */
enum class nk5 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED,
}

/** A class's modality as reflection reports it. */
enum class yr4 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED,
}

object xl5 {
    /** For each nk5 by ordinal, the branch of the when over it: 1 final, 2 open, 3 abstract, 4 sealed. */
    @JvmField
    val `$SwitchMap$unnamed$nk5`: IntArray = IntArray(nk5.values().size).also { map ->
        map[nk5.FINAL.ordinal] = 1
        map[nk5.OPEN.ordinal] = 2
        map[nk5.ABSTRACT.ordinal] = 3
        map[nk5.SEALED.ordinal] = 4
    }
}

/** A duration in nanoseconds. */
class ct1(@JvmField val a: Long) {
    companion object {
        /** Compares two durations in nanoseconds: negative, 0 or positive. */
        @JvmStatic
        fun a(first: Long, second: Long): Int = first.compareTo(second)
    }
}

/** The name camera errors are logged under. */
object e96 {
    @JvmField
    val i: String = "CameraError"
}

/** React Native's log of warnings. */
object a72 {
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.w(tag, message)
    }
}
