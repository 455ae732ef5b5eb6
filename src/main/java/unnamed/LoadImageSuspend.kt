/*
 * Suspends until an image loader taken from the app context's interface registry delivers a bitmap
 * for a URI, then wraps it with the requested size limits. The first invokeSuspend pass looks up
 * the loader, saves the limits in fields so they survive suspension, and gives the loader a
 * callback bound to a cancellable continuation. The resumed pass only checks the result before
 * wrapping it.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import expo.modules.imagemanipulator.ImageLoadOptions
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import kotlin.Unit

class LoadImageSuspend(
	val module: ImageLoaderModule2,
	val options: ImageLoadOptions?,
	val uri: Uri,
	completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
	var maxWidth: Int? = null
	var label = 0
	var imageLoader: ImageLoaderInterface? = null
	var maxHeight: Int? = null

	override fun create(completion: Continuation<*>?): Continuation<*> {
		return LoadImageSuspend(this.module, this.options, this.uri, completion as Continuation<Any?>?)
	}

	override fun invoke(completion: Any?): Any? {
		return (this.create(completion as Continuation<*>?) as LoadImageSuspend).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		var value = result
		when (this.label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val found = (this.module.appContext().registry.interfaces as LinkedHashMap<*, *>)[ImageLoaderInterface::class.java]
				// A missing or wrongly typed registry entry fails the call at once instead of
				// suspending.
				val loader = found as? ImageLoaderInterface ?: throw ImageLoaderMissingException(22)
				this.maxWidth = this.options?.maxWidth
				this.maxHeight = this.options?.maxHeight
				this.imageLoader = loader
				this.label = 1
				val continuation = CancellableContinuation2(1, IntrinsicsKt.intercepted(this))
				continuation.initCancellability()
				val callback = ImageLoadCallback(2, continuation, this.uri)
				val s = this.uri.toString()
				// Either limit alone selects the scaled load, e.g. maxWidth 800 with maxHeight
				// null; with no options both are null and the plain load is used.
				if (this.maxWidth != null || this.maxHeight != null) {
					loader.loadScaledImage(s, this.maxWidth, this.maxHeight, callback)
				} else {
					loader.loadImage(s, callback)
				}
				value = continuation.getResult()
				if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return value
				}
			}
			1 -> ResultKt.throwOnFailure(result)
			else -> {
				IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return BitmapResult.of(value as Bitmap?, this.maxWidth, this.maxHeight)
	}
}
