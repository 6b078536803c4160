/*
 * Saves one pen event by wrapping it in a single-element list for
 * PenDataService.saveAndUpdatePenEvents, as a suspend block. invoke gets a fresh instance from
 * create and starts it with a successful Unit result. invokeSuspend then moves label from 0 to 1
 * before calling the service.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that saves a single pen event through PenDataService.saveAndUpdatePenEvents;
// label records whether the call has already been started.
class SaveAndUpdatePenEventContinuation(
    private val service: PenDataService,
    private val event: PenEvent,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Boolean>, Any?> {
    private var label = 0

    override fun invoke(continuation: Continuation<Boolean>): Any? {
        // A new instance for each invocation starts with label at 0, so reusing the block runs the
        // save again.
        return (create(continuation) as SaveAndUpdatePenEventContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SaveAndUpdatePenEventContinuation(service, event, completion as Continuation<Any?>)
    }

    @Throws(Throwable::class)
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `$COROUTINE_SUSPENDED`: Any?
        when (label) {
            0 -> {
                `$result`.throwOnFailure()
                // Advanced before the call so that a later resume takes branch 1 instead of saving
                // twice.
                label = 1
                `$COROUTINE_SUSPENDED` = service.saveAndUpdatePenEvents(listOf(event), this)
                if (`$COROUTINE_SUSPENDED` === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                `$result`.throwOnFailure()
                // The resumed save result is returned as is, since a failure was already rethrown
                // just above.
                `$COROUTINE_SUSPENDED` = `$result`.value
            }
            else -> throw IllegalStateException("")
        }
        return `$COROUTINE_SUSPENDED`
    }
}
