/*
 * Holds coroutine state for LogInsulinConfirmationViewModel.updateEvent; resuming stores the
 * result and calls updateEvent again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateEventContinuation(
    val receiver: LogInsulinConfirmationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var value: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // Setting the sign bit (label 1 becomes 1 or Int.MIN_VALUE) tells updateEvent that it is
        // being resumed.
        this.label = label or Int.MIN_VALUE
        return receiver.updateEvent(null, this)
    }
}
