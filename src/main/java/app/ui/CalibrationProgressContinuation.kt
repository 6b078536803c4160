/*
 * Holds the resume state for the suspending isCalibrationInProgress call on an
 * EventsHistoryViewModel. On resume it stores the delivered value and calls that method again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CalibrationProgressContinuation(
    val model: EventsHistoryViewModel,
    continuation: Continuation<*>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    public var label: Int = 0
    public var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        // Re-enters the suspending call with this continuation.
        return (model::isCalibrationInProgress as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
