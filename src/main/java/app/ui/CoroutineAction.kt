/*
 * Turns a plain action into a two-argument suspend function that a coroutine builder can start
 * with a scope and a continuation. invoke creates a fresh instance through create and runs it at
 * once through invokeSuspend with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the action once; SuspendLambda and throwOnFailure are stdlib internals.
internal class CoroutineAction(
    private val action: () -> Unit,
    continuation: Continuation<CoroutineAction>?
) : SuspendLambda(
    2,
    continuation as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0. invokeSuspend runs the action only while it is 0 and throws otherwise.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineAction(action, completion as Continuation<CoroutineAction>)

    /**
     * The casts throw unless p1 is a CoroutineScope and p2 a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineAction)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            action()
            return Unit
        }
        throw IllegalStateException("")
    }
}
