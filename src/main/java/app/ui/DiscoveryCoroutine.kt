/*
 * Runs a one-shot coroutine body that reports discovery completion by calling onDiscoveryDone with
 * null on the stored listener. create copies the listener into a fresh instance bound to the new
 * completion, and invoke builds one and runs it at once with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DiscoveryCoroutine(
    val lambda: WindowAttachStateListener,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DiscoveryCoroutine(lambda, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DiscoveryCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`object`: Result<Any?>): Any? {
        // Any label other than 0 throws, so the body runs only from its start.
        if (label != 0) throw IllegalStateException(ExceptionMessages.getMessage("", (SeedSeedOrDefault.key() xor 0x327).toShort()))
        lambda.onDiscoveryDone(null)
        return Unit
    }
}
