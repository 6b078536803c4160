/*
 * A coroutine continuation for AppEducationAlertStateMachine.getWarmupEndTime. Each resume stores
 * the result and calls that method again with this object, so the method can pick up from the
 * state it saved here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WarmupEndTimeContinuation(
    private val machine: AppEducationAlertStateMachine,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the suspension step, and invokeSuspend sets its sign bit before each re-entry.
     */
    var label: Int = 0
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var seedA: Long = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the resumed result and mark the continuation as resumed before re-entering.
        stateA = result
        label = label or Int.MIN_VALUE
        return machine.getWarmupEndTime(null, this)
    }
}
