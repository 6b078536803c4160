/*
 * Wraps a coroutine body as a two-argument function. invoke makes a fresh instance through create,
 * bound to the caller's continuation and carrying the same state machine and episode status, then
 * starts it with a successful Unit result. The body ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.phoenix.util.BtoStateMachine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class EpisodeStatusSuspendLambda(private val machine: BtoStateMachine, private val status: BtoEpisodeStatus, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {


    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as EpisodeStatusSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EpisodeStatusSuspendLambda(this.machine, this.status, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the exception if the resume result is a failure; a success passes through.
        result.getOrThrow()
        return Unit
    }
}
