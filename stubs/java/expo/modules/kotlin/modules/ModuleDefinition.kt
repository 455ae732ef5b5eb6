/*
 * Stand-in for Expo modules core's module definition DSL: ModuleDefinition { Name(...);
 * Events(...); OnCreate { ... }; OnDestroy { ... }; AsyncFunction(name) Coroutine { args -> ... }; Function(name) { args -> ... } }.
 * The host runs the OnCreate steps once the module is attached, and the OnDestroy steps when it
 * lets the module go.
 * Function bodies receive the JavaScript arguments as they came (String, Double, Boolean, List,
 * Map, null). An async function runs on the app context's modules queue and settles a future;
 * a plain function runs on the caller's thread.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.CodedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture

sealed class FunctionComponent(val name: String) {
    /** Calls the function; the future completes with its result or a CodedException. */
    abstract fun call(appContext: AppContext, args: Array<Any?>): CompletableFuture<Any?>
}

class AsyncFunctionComponent(
    name: String,
    private val body: suspend CoroutineScope.(Array<Any?>) -> Any?,
) : FunctionComponent(name) {
    override fun call(appContext: AppContext, args: Array<Any?>): CompletableFuture<Any?> {
        val promise = CompletableFuture<Any?>()
        appContext.modulesQueue.launch {
            try {
                promise.complete(body(args))
            } catch (throwable: Throwable) {
                promise.completeExceptionally(CodedException.from(throwable))
            }
        }
        return promise
    }
}

class SyncFunctionComponent(
    name: String,
    private val body: (Array<Any?>) -> Any?,
) : FunctionComponent(name) {
    override fun call(appContext: AppContext, args: Array<Any?>): CompletableFuture<Any?> =
        try {
            CompletableFuture.completedFuture(body(args))
        } catch (throwable: Throwable) {
            CompletableFuture.failedFuture(CodedException.from(throwable))
        }
}

class ModuleDefinitionData @JvmOverloads constructor(
    val name: String,
    val eventNames: List<String>,
    val functions: Map<String, FunctionComponent>,
    val onCreate: List<() -> Unit> = emptyList(),
    val onDestroy: List<() -> Unit> = emptyList(),
)

class AsyncFunctionBuilder(private val builder: ModuleDefinitionBuilder, private val name: String) {
    infix fun Coroutine(body: suspend CoroutineScope.(Array<Any?>) -> Any?) {
        builder.add(AsyncFunctionComponent(name, body))
    }
}

class ModuleDefinitionBuilder(private val module: Module) {
    private var name: String? = null
    private val eventNames = mutableListOf<String>()
    private val functions = linkedMapOf<String, FunctionComponent>()
    private val onCreate = mutableListOf<() -> Unit>()
    private val onDestroy = mutableListOf<() -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    fun Events(vararg names: String) {
        eventNames += names
    }

    fun OnCreate(body: () -> Unit) {
        onCreate += body
    }

    fun OnDestroy(body: () -> Unit) {
        onDestroy += body
    }

    fun AsyncFunction(name: String) = AsyncFunctionBuilder(this, name)

    fun Function(name: String, body: (Array<Any?>) -> Any?) {
        add(SyncFunctionComponent(name, body))
    }

    internal fun add(function: FunctionComponent) {
        require(function.name !in functions) { "Function ${function.name} is defined twice" }
        functions[function.name] = function
    }

    /** A module without Name is known by its class name, as in Expo. */
    fun build() = ModuleDefinitionData(name ?: module.javaClass.simpleName, eventNames.toList(), functions.toMap(), onCreate.toList(), onDestroy.toList())
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder(this).apply(block).build()
