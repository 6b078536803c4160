/*
 * Holds the suspension frame for activateHealthDataServiceIfNecessary on a hub, keeping its saved
 * locals, last result and resume label between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HealthConnectActivationState(val hub: HealthConnectLiveDataHub, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var resultValue: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw resumed value, which may wrap a failure, for the function to read.
        this.resultValue = result.value
        // Setting the sign bit tells the function that this existing frame is being resumed.
        this.label = label or Int.MIN_VALUE
        // Runs the suspending function with this frame as its continuation
        return (HealthConnectLiveDataHub::activateHealthDataServiceIfNecessary as (HealthConnectLiveDataHub, Continuation<Any?>) -> Any?)(hub, this)
    }
}
