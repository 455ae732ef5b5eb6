/*
 * Two coroutine bodies share one class, chosen by variant from the constructor used. Variant 0
 * runs a hang-up watcher under a 45 second timeout and, unless the watcher returns false, cancels
 * a notification and posts a missed-call notice. Variant 1 fetches a server session, sends a JSON
 * request to its base URL, and returns the parsed response or throws with the server's error text.
 * captured holds the Android Context for variant 0 and the coroutine scope for variant 1, and both
 * bodies reenter invokeSuspend at label 1 after suspending.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import org.json.JSONObject

class HttpRequestSuspend : SuspendLambda, Function2<Any?, Any?, Any?> {
	val variant: Int
	var label = 0
	/**
	 * Typed Any? because it holds a Context or a CoroutineScope depending on variant, so create
	 * casts it back to match.
	 */
	var captured: Any? = null
	val path: String
	val httpMethod: String
	val withAuth: Boolean
	val body: Any?

	constructor(
		context: Context,
		path: String,
		httpMethod: String,
		withAuth: Boolean,
		body: String?,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		this.variant = 0
		this.captured = context
		this.path = path
		this.httpMethod = httpMethod
		this.withAuth = withAuth
		this.body = body
	}

	constructor(
		path: String,
		body: JSONObject?,
		httpMethod: String,
		withAuth: Boolean,
		completion: Continuation<Any?>?
	) : super(2, completion) {
		this.variant = 1
		this.path = path
		this.body = body
		this.httpMethod = httpMethod
		this.withAuth = withAuth
	}

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
		return when (this.variant) {
			0 -> HttpRequestSuspend(
				this.captured as Context,
				this.path,
				this.httpMethod,
				this.withAuth,
				this.body as String?,
				completion as Continuation<Any?>?
			)
			else -> HttpRequestSuspend(
				this.path,
				this.body as JSONObject?,
				this.httpMethod,
				this.withAuth,
				completion as Continuation<Any?>?
			).also { it.captured = value }
		}
	}

	override fun invoke(scope: Any?, completion: Any?): Any? {
		val coroutineScope = scope as CoroutineScope?
		val continuation = completion as Continuation<*>?
		return (this.create(coroutineScope, continuation) as HttpRequestSuspend).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		if (this.variant == 0) {
			val ctx = this.captured as Context
			var outcome = result
			// Any label other than 0 or 1 means resume came before invoke; this is checked before
			// the try so the catch below cannot swallow the error.
			if (this.label != 0 && this.label != 1) {
				IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			if (this.label == 0) {
				ResultKt.throwOnFailure(result)
			}
			try {
				if (this.label == 0) {
					val watcher = CallHangupWatcher(this.path, this.body as String?, ctx, null)
					this.label = 1
					// Null means the watcher did not finish within 45 seconds.
					outcome = TimeoutKt.withTimeoutOrNull(45000L, watcher, this)
					if (outcome == suspended) {
						return suspended
					}
				} else {
					ResultKt.throwOnFailure(result)
				}
				// A null result (timeout) and true both fall through to the missed-call path; only
				// false ends quietly.
				val hungUp = outcome as Boolean?
				if (hungUp == false) {
					return Unit
				}
				Log.i(
					"DraririoCallRinger",
					if (hungUp == true) "caller hung up before the call was answered"
					else "call was not answered in time"
				)
				NotificationHelper2(ctx).notificationManager.cancel(null, 4450)
				NotificationHelper.showMissedCallAlert(ctx, this.path, this.httpMethod, this.withAuth)
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				Log.w("DraririoCallRinger", "stopped watching for the caller hanging up", e)
			}
			return Unit
		} else {
			val scope = this.captured as CoroutineScope?
			var outcome = result
			when (this.label) {
				0 -> {
					ResultKt.throwOnFailure(result)
					this.captured = scope
					this.label = 1
					outcome = (suspend { DraririoRuntime.getSession() }).startCoroutineUninterceptedOrReturn(this)
					if (outcome === suspended) {
						return suspended
					}
				}
				1 -> ResultKt.throwOnFailure(result)
				else -> {
					IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
			}
			val session = outcome as AccountSession
			// Trailing slashes on the base are dropped, so base "a/" and path "/b" give "a/b" with
			// a single slash.
			val url = session.blobUrl.trimEnd('/') + this.path
			val bytes = (this.body as JSONObject?)?.toString()?.toByteArray(Charsets.UTF_8)
			val connection = URL(url).openConnection() as HttpURLConnection
			try {
				connection.requestMethod = this.httpMethod
				connection.connectTimeout = 15000
				connection.readTimeout = 15000
				// The signer receives the same byte array that is written to the output stream
				// below.
				if (this.withAuth) {
					connection.setRequestProperty(
						"Authorization",
						ApiHelper.buildAuthHeader(session, url, this.httpMethod, bytes)
					)
				}
				if (bytes != null) {
					connection.doOutput = true
					connection.setRequestProperty("Content-Type", "application/json")
					connection.outputStream.use { it.write(bytes) }
				}
				val responseCode = connection.responseCode
				val isSuccess = responseCode in 200..299
				// Error responses are read from errorStream; if the chosen stream is null the text
				// defaults to an empty object.
				val stream = if (isSuccess) connection.inputStream else connection.errorStream
				val text = if (stream == null) {
					"{}"
				} else {
					BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
				}
				// An unparsable body is treated as an empty object.
				val json = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
				if (!isSuccess) {
					val error = json.optString("error")
					throw IllegalStateException(
						if (error.isEmpty()) "Draririo's server could not be reached. Try again." else error
					)
				}
				return json
			} finally {
				connection.disconnect()
			}
		}
	}
}
