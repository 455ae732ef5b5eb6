/*
 * Coroutine body that suspends once on the service's await() and then completes with Unit. invoke
 * builds a fresh copy through create and runs it from label 0; a resume after suspending reenters
 * invokeSuspend at label 1, which only rethrows a failed result.
 */
package unnamed

import kotlin.Unit

class SuspendAwaitLambda(
	val service: SignalSource,
	completion: Continuation<Any?>?,
	val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	var label = 0

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
		return when (this.variant) {
			0 -> SuspendAwaitLambda(this.service, completion as Continuation<Any?>?, 0)
			else -> SuspendAwaitLambda(this.service, completion as Continuation<Any?>?, 1)
		}
	}

	override fun invoke(scope: Any?, completion: Any?): Any? {
		val coroutineScope = scope as CoroutineScope?
		val continuation = completion as Continuation<*>?
		return (this.create(coroutineScope, continuation) as SuspendAwaitLambda).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (this.label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				// label moves to 1 before awaiting, so a resume after suspension continues at the
				// right state.
				this.label = 1
				if (this.service.await() == suspended) {
					return suspended
				}
			}
			1 -> ResultKt.throwOnFailure(result)
			else -> {
				IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return Unit
	}
}
