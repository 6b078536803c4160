/*
 * Wraps a plain action as a two-argument suspend lambda so it can run on a CoroutineScope. invoke
 * builds a fresh instance bound to the given continuation and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class InvokeSuspendAction(@JvmField val action: () -> Unit, completion: Continuation<in InvokeSuspendAction>?) :
        SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    // Never advanced: the body has no suspension points.
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            InvokeSuspendAction(action, completion as Continuation<in InvokeSuspendAction>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as InvokeSuspendAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException(MessageDecoder.decode("", (SeedRandom.nextInt() xor -15201).toShort()))
        }
        // A failed result is rethrown here, before the action runs.
        result.getOrThrow()
        action()
        // Returning Unit, not a suspension marker, completes the coroutine at once.
        return Unit
    }
}
