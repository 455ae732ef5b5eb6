/*
 * Installs the JSI interop on the React context's JS runtime, then in a second independent step
 * registers any collected v2 modules on a newly attached runtime. Each step holds its own lock and
 * checks a stored result first, so repeated install calls only log a warning. Failures in the
 * first step are logged and do not stop the second, which runs only if the interop still yields a
 * React context.
 */
package unnamed

import android.os.Trace
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import expo.modules.kotlin.jni.MainRuntimeInstaller
import io.github.expo.modules.v2.react.ExpoModulesV2React
import io.github.expo.modules.v2.react.ReactRuntime
import java.lang.ref.WeakReference

/**
 * Installs the JSI interop and, when any are found, the Expo Modules v2 modules.
 */
class ExpoModulesInstaller(
  reactInstance: ReactInstance2,
  registryProvider: ModuleRegistryProvider,
  reference: WeakReference<ReactContext>,
) {
  /**
   * InstallerCore owns the jsiInterop whose context reference and jsiContext are read and set
   * below.
   */
  val installer = InstallerCore(reactInstance, registryProvider, reference)

  fun install() {
    val interop = installer.jsiInterop
    // Locking the interop object serialises concurrent installs so jsiContext is set at most once.
    synchronized(interop) {
      if (interop.jsiContext != null) {
        CoreLogger.logger.log(LogType.Warn, "\u26a0\ufe0f JSI interop was already installed", null)
      } else {
        Trace.beginSection(TraceUtils.sectionName("[ExpoModulesCore] " + "$interop.install"))
        try {
          val context: ReactContext? = interop.reactContextRef.get() as ReactApplicationContext?
          if (context != null) {
            val holder = context.javaScriptContextHolder
            if (holder != null) {
              val runtimePointer = holder.get()
              // A zero pointer means there is no JS runtime yet, so nothing is installed and
              // jsiContext stays null, letting a later call retry.
              if (runtimePointer == 0L) {
                CoreLogger.logger.error("\u274c Cannot install JSI interop - JS runtime pointer is null")
              } else {
                val runtimeInstaller = MainRuntimeInstaller(interop)
                val runtimeExecutor = context.catalystInstance.runtimeExecutor
                interop.jsiContext = runtimeInstaller.install(runtimePointer, runtimeExecutor)
                CoreLogger.logger.log(LogType.Info, "\u2705 JSI interop was installed", null)
              }
            }
          }
        } catch (e: Throwable) {
          CoreLogger.logger.log(LogType.Error, "\u274c Cannot install JSI interop: " + e, e)
        } finally {
          Trace.endSection()
        }
      }
    }

    // Returns early when reactContext() gives null, skipping the v2 step entirely.
    val context = installer.jsiInterop.reactContext() ?: return
    synchronized(ModulesV2State.lock) {
      if (ModulesV2State.runtime != null) {
        CoreLogger.logger.log(LogType.Warn, "\u26a0\ufe0f Expo Modules v2 was already installed", null)
      } else {
        val modules = try {
          ModulesV2State.collectModules()
        } catch (e: Throwable) {
          CoreLogger.logger.log(LogType.Error, "\u274c Cannot collect Expo Modules v2 modules: " + e, e)
          // A collection failure ends install entirely, and ModulesV2State.runtime stays null.
          return
        }
        if (modules.isNotEmpty()) {
          try {
            ExpoModulesV2React.ensureLoaded()
            val runtime = ReactRuntime.attach(context)
            try {
              val moduleRegistry = runtime.moduleRegistry
              for (module in modules) {
                moduleRegistry.register(module)
              }
            } catch (e: Throwable) {
              // Do not leave a half-populated runtime attached.
              runtime.close()
              throw e
            }
            // runtime is stored only after every module has registered, so a failure leaves it
            // null and a later call can try again.
            ModulesV2State.runtime = runtime
            CoreLogger.logger.log(
              LogType.Info,
              "\u2705 Expo Modules v2 installed " + modules.size + " module(s) on globalThis.expo.modules",
              null,
            )
          } catch (e: Throwable) {
            CoreLogger.logger.log(LogType.Error, "\u274c Cannot install Expo Modules v2: " + e, e)
          }
        }
      }
    }
  }
}
