/*
 * Coroutine body that turns the hub's isGoogleConnectAppInstalled LiveData into a flow and hands
 * each value to a HealthConnectSyncLambda through collectLatest, so a newer value cancels the work
 * still running for an older one. invoke creates a fresh instance through create, bound to the
 * given continuation, and starts it.
 */
package app.ui

import androidx.lifecycle.FlowLiveDataConversions

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.FlowKt

class HealthConnectCollector(
    private val hub: HealthConnectLiveDataHub,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HealthConnectCollector(hub, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as HealthConnectCollector)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume before collecting.
        result.getOrThrow()
        FlowKt.collectLatest(
            FlowLiveDataConversions.asFlow(hub.isGoogleConnectAppInstalled),
            HealthConnectSyncLambda(hub, null),
            this
        )
        return Unit
    }
}
