/*
 * The image manipulator module as its image loading sees it: its app context, whose legacy
 * registry maps interface classes (ImageLoaderInterface, ...) to their implementations.
 */
package unnamed

class ImageLoaderModule2(private val context: LegacyAppContext) {
    fun appContext(): LegacyAppContext = context
}

class LegacyAppContext {
    val registry = LegacyModuleRegistry()
}

class LegacyModuleRegistry {
    val interfaces = LinkedHashMap<Class<*>, Any>()
}
