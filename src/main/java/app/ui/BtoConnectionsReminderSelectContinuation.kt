/*
 * Holds the state of a suspended BtoConnectionsReminderViewModel.setSelected call between
 * suspension points. The file-level suppressions let it extend the internal ContinuationImpl and
 * cast the parent continuation to Continuation<Any?>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of BtoConnectionsReminderViewModel.setSelected; resuming it re-enters that function.
internal class BtoConnectionsReminderSelectContinuation(
    @JvmField
    val viewModel: BtoConnectionsReminderViewModel,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * Suspension point reached in setSelected; invokeSuspend sets its sign bit before re-entering,
     * so 1 becomes Int.MIN_VALUE or 1.
     */
    @JvmField
    var label = 0

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result, which can be a failure wrapper rather than a plain value, for
        // setSelected to read once re-entered.
        this.result = result.value
        // The sign bit tells setSelected that it is being resumed with this continuation.
        label = label or Int.MIN_VALUE
        // The cast lets this continuation be passed as the last parameter, with null given for the
        // second argument.
        val setSelected = BtoConnectionsReminderViewModel::setSelected
            as (BtoConnectionsReminderViewModel, Any?, Continuation<Any?>) -> Any?
        return setSelected(viewModel, null, this)
    }
}
