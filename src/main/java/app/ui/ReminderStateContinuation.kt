/*
 * Holds the state that a suspended updateReminderState call keeps between suspensions. Its fields
 * keep the current step, the last resumed result and saved local values. When resumed,
 * invokeSuspend stores the result and flags the label, then calls updateReminderState again with
 * null and false arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [BtoConnectionsReminderViewModel.updateReminderState]; holds its state between suspensions.
 */
class ReminderStateContinuation(val viewModel: BtoConnectionsReminderViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var isFirstPass = false
    var isUpdating = false
    var result: Any? = null
    /**
     * Step at which updateReminderState resumes; invokeSuspend sets its sign bit before re-entry.
     */
    var label = 0
    /**
     * These slots carry values across suspension points.
     */
    var savedLocal0: Any? = null
    var savedLocal1: Any? = null
    var savedLocal2: Any? = null
    var savedLocal3: Any? = null
    var savedLocal4: Any? = null
    var savedLocal5: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result
        // The sign bit marks the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return viewModel.updateReminderState(null, null, false, false, this)
    }
}
