/*
 * Stand-ins for the Expo modules core pieces its installer uses: the interop registry (its app
 * context, holding the React context and the installed JSI context), the providers it is made
 * from, the core logger, trace section names, and the state of Expo Modules v2.
 */
package unnamed

import android.util.Log
import com.facebook.react.bridge.ReactContext
import expo.modules.kotlin.jni.JSIContext
import io.github.expo.modules.v2.react.ReactRuntime
import io.github.expo.modules.v2.react.V2Module
import java.lang.ref.WeakReference
import java.util.ServiceLoader

/** The React instance the modules belong to. */
interface ReactInstance2

/** Provides the legacy module registry. */
interface ModuleRegistryProvider

/** The app context of the interop: the React context, and the JSI context once installed. */
class JsiInterop(@JvmField val reactContextRef: WeakReference<ReactContext>) {
    @Volatile
    var jsiContext: JSIContext? = null

    fun reactContext(): ReactContext? = reactContextRef.get()
}

/** Expo's interop module registry. */
class InstallerCore(
    val reactInstance: ReactInstance2,
    val registryProvider: ModuleRegistryProvider,
    reference: WeakReference<ReactContext>,
) {
    val jsiInterop = JsiInterop(reference)
}

enum class LogType(val priority: Int) { Info(Log.INFO), Warn(Log.WARN), Error(Log.ERROR) }

class CoreLogger(private val tag: String) {
    fun log(type: LogType, message: String, cause: Throwable?) {
        Log.println(type.priority, tag, if (cause == null) message else message + "\n" + Log.getStackTraceString(cause))
    }

    fun error(message: String) = log(LogType.Error, message, null)

    companion object {
        @JvmField
        val logger = CoreLogger("ExpoModulesCore")
    }
}

object TraceUtils {
    /** Android refuses trace section names longer than 127 characters. */
    @JvmStatic
    fun sectionName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}

/** Expo Modules v2: its runtime once installed, and the modules the app ships (by ServiceLoader). */
object ModulesV2State {
    @JvmField
    val lock = Any()

    @Volatile
    var runtime: ReactRuntime? = null

    fun collectModules(): List<V2Module> = ServiceLoader.load(V2Module::class.java).toList()
}
