/*
 * The library roles ApiHelper's kinds fill (it implements all of them), and the small types those
 * roles pass: render outputs, annotated elements, sized items, the holders a creator makes, the
 * options of a file write.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.io.File

/** Gives the output a renderable stands for. */
interface Unwrapper {
    fun wrap(p: Renderable): Output?
}

/** What a renderer draws into. */
interface Output

/** Something that renders; it is its own output unless wrapped. */
interface Renderable : Output

/** Keeps the elements that carry no marker annotation. */
interface AnnotationFilter {
    fun isNotAnnotated(element: AnnotationScope, annotated: Annotated): Boolean
}

/** Where an annotated element is declared. */
interface AnnotationScope

/** An element and the annotations on it. */
interface Annotated {
    val annotations: Annotations
}

/** The set of annotation keys on an element. */
class Annotations(private val keys: Set<AnnotationKey>) {
    fun hasAnnotation(key: AnnotationKey): Boolean = key in keys
}

enum class AnnotationKey {
    MARKER
}

/** Measures an item by how many it holds. */
interface SizeMeasurer {
    fun sizeOf(o: Any?): Int
}

interface SizedItem {
    fun itemCount(): Int
}

/** Makes and disposes of a pooled object. */
interface Creator {
    fun create(): Any

    fun destroy()
}

/** The object a creator pools; holds whatever its user puts in it. */
class SessionHolder {
    var value: Any? = null
}

/** Records a value under an index (ApiHelper's role; PlatformAdapter's TypedResult is another thing). */
interface IndexedRecorder {
    fun record(i: Int, o: Any?)
}

interface Resettable {
    fun reset()

    fun release()
}

interface Counter {
    fun count(): Int
}

/** A builder of request options; each call returns the options to go on with. */
interface Scaler {
    fun withLimit(i: Int): Scaler?

    fun withCache(z: Boolean): Scaler?

    fun withFlag(z: Boolean): Scaler?

    fun withIcon(drawable: Drawable): Scaler?

    fun withScale(f: Float): Scaler?
}

/** Writes a decoded resource to a file. */
interface DataEncoder {
    fun writeByteBuffer(o: Any?, file: File, options: WriteOptions): Boolean
}

/** The options a resource is written with. */
class WriteOptions

/** Recovers from a failed native library load, before it is tried again. */
interface LinkErrorRecovery {
    fun waitForSoSources(e: UnsatisfiedLinkError, sources: Array<SoSourceBase>): Boolean
}

interface CanvasDrawer {
    fun draw(canvas: Canvas): Boolean
}

/** Looks up the app's resources by name. */
interface VersionLookup {
    fun resolveIdentifier(context: Context, s: String, z: Boolean): Int

    fun resolveKind(context: Context, s: String): Int
}

/** A privacy setting registered with the components; the privacy store is built from all of them. */
interface PrivacyEntry

/** The configuration kept once for the process. */
class ConfigHolder
