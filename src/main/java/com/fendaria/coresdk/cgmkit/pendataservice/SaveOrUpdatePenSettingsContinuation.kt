/*
 * Stores one PenSettings object through the service's penSettingsRepository.insert, as a suspend
 * block. invoke builds a fresh copy with create, bound to the caller's continuation, and runs it
 * with a successful Unit result. invokeSuspend steps label from 0 to 1 before the insert.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that stores pen settings in the service's settings repository;
// label records whether the insert has already been started.
class SaveOrUpdatePenSettingsContinuation(
    private val service: PenDataService,
    private val settings: PenSettings,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Boolean>, Any?> {
    private var label = 0

    override fun invoke(continuation: Continuation<Boolean>): Any? {
        return (create(continuation) as SaveOrUpdatePenSettingsContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies service and settings into a new instance so each run has its own label, starting
        // at 0.
        return SaveOrUpdatePenSettingsContinuation(service, settings, completion as Continuation<Any?>)
    }

    @Throws(Throwable::class)
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `$COROUTINE_SUSPENDED`: Any?
        when (label) {
            0 -> {
                `$result`.throwOnFailure()
                label = 1
                `$COROUTINE_SUSPENDED` = service.penSettingsRepository.insert(settings, this)
                // When insert suspends, the marker is passed up and the result comes back later
                // through branch 1; otherwise the value is returned at the end.
                if (`$COROUTINE_SUSPENDED` === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resumption a failed insert is rethrown here, and otherwise its value is returned;
            // any label other than 0 or 1 throws.
            1 -> {
                `$result`.throwOnFailure()
                `$COROUTINE_SUSPENDED` = `$result`.value
            }
            else -> throw IllegalStateException("")
        }
        return `$COROUTINE_SUSPENDED`
    }
}
