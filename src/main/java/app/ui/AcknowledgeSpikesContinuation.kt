/*
 * Holds the saved state of EventsHistoryViewModel.addToAcknowledgedSpikeIds across suspension
 * points: a resume label, two saved slots and the latest result. When resumed, it calls that
 * function again with itself, so the function can continue from the recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AcknowledgeSpikesContinuation(
    @JvmField val model: EventsHistoryViewModel,
    continuation: Continuation<in AcknowledgeSpikesContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {

    @JvmField
    var label: Int = 0

    /**
     * savedFirst and savedSecond keep values the suspend function needs after it resumes.
     */
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var result: Any? = null

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return model.addToAcknowledgedSpikeIds(null, this)
    }
}
