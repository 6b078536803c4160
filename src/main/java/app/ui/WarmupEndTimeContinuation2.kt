// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WarmupEndTimeContinuation2(
    val machine: AppEducationAlertStateMachine,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var cache: Any? = null

    /**
     * Runs when the awaited work finishes. The outcome, success or failure, is stored in result
     * before readWarmupEndTime is re-entered.
     */
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit on label marks the call as a resumption. The same object is passed in, so
        // label and cache carry progress.
        label = label or Int.MIN_VALUE
        return machine.readWarmupEndTime(this)
    }
}
