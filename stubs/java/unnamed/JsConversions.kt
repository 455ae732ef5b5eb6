/*
 * Stand-in for Expo modules core's conversion of Kotlin values for JavaScript (JSTypeConverter and
 * its helpers): values become the JS-like values the stand-in host passes on (String, Double,
 * Boolean, List, Map, null), element by element through PrivacyStore.toJs.
 */
package unnamed

import android.os.Bundle
import expo.modules.kotlin.records.Record
import java.lang.reflect.Modifier

/** How values are converted; only the default is used. */
class ConversionOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ConversionOptions()
    }
}

/** A value that converts itself. */
interface JsSerializable {
    fun serialize(): Any?
}

/** A native value held for JavaScript; converted as the value it holds. */
class WrappedValue(@JvmField val raw: Any?) {
    companion object {
        @JvmStatic
        fun toJs(raw: Any?): Any? = PrivacyStore.toJs(raw, ConversionOptions.DEFAULT)
    }
}

/** A list that came from JavaScript. */
class JsListValue(@JvmField val values: List<*>)

object JsListValues {
    @JvmStatic
    fun wrap(values: List<*>): JsListValue = JsListValue(values)
}

object JsConversions {
    @JvmStatic
    fun bundleToJs(bundle: Bundle, options: ConversionOptions): Map<String, Any?> =
        bundle.keySet().associateWith { @Suppress("DEPRECATION") PrivacyStore.toJs(bundle.get(it), options) }

    @JvmStatic
    fun arrayToJs(array: Array<*>, options: ConversionOptions): List<Any?> = array.map { PrivacyStore.toJs(it, options) }

    @JvmStatic
    fun mapToJs(map: Map<*, *>, options: ConversionOptions): Map<String, Any?> =
        map.entries.associate { it.key.toString() to PrivacyStore.toJs(it.value, options) }

    @JvmStatic
    fun mapToJsUntyped(map: Map<*, *>): Map<String, Any?> = mapToJs(map, ConversionOptions.DEFAULT)

    @JvmStatic
    fun enumToJs(value: Enum<*>): String = value.name

    /** A record's instance fields by name. */
    @JvmStatic
    fun recordToJs(record: Record, options: ConversionOptions): Map<String, Any?> =
        record.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }.associate {
            it.isAccessible = true
            it.name to PrivacyStore.toJs(it.get(record), options)
        }

    @JvmStatic
    fun pairToJs(pair: Pair<*, *>, options: ConversionOptions): List<Any?> =
        listOf(PrivacyStore.toJs(pair.first, options), PrivacyStore.toJs(pair.second, options))

    @JvmStatic
    fun collectionToJs(values: Collection<*>, options: ConversionOptions): List<Any?> = values.map { PrivacyStore.toJs(it, options) }

    @JvmStatic
    fun collectionToJsUntyped(values: Collection<*>): List<Any?> = collectionToJs(values, ConversionOptions.DEFAULT)
}
