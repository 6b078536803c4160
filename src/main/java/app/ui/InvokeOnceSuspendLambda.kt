/*
 * Adapts a plain function into a two-argument suspend lambda that runs it once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that runs [action] once when the coroutine starts. */
internal class InvokeOnceSuspendLambda(
    private val action: Function0<Unit>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InvokeOnceSuspendLambda(action, completion)

    /**
     * Each call builds a fresh copy through create, so every run starts at state 0 with a
     * successful Unit result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<*>) as InvokeOnceSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows any failure handed to the resume before the action runs.
            result.getOrThrow()
            action.invoke()
            return Unit
        }
        // Any other state is treated as an illegal resume.
        val i = SeedHolder.seedKey()
        throw IllegalStateException(StringDecoder2.decode("", ((i or 0x3363) and (i.inv() or 0x3363.inv())).toShort()))
    }
}
