/*
 * Holds the suspended state of EventsHistoryViewModel.updateLoggedEvents. On each resume it
 * records the result, marks label and calls updateLoggedEvents again with itself, so that method
 * can continue from the saved slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class LoggedEventsUpdateContinuation(
    @JvmField val model: EventsHistoryViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    // Slots for values kept across suspension points
    @JvmField
    var savedObject0: Any? = null

    @JvmField
    var savedObject1: Any? = null

    @JvmField
    var savedObject2: Any? = null

    @JvmField
    var savedObject3: Any? = null

    /**
     * Integer slot kept across suspensions, stored as a primitive rather than in an object slot.
     */
    @JvmField
    var savedInt: Int = 0

    /**
     * Resume point read by updateLoggedEvents; invokeSuspend sets its sign bit on every resume.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var savedObject4: Any? = null

    @JvmField
    var savedObject5: Any? = null

    /**
     * Holds the Result passed to the latest resume, for updateLoggedEvents to read.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var savedObject6: Any? = null

    @JvmField
    var savedObject7: Any? = null

    @JvmField
    var savedObject8: Any? = null

    @JvmField
    var savedObject9: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return model.updateLoggedEvents(this)
    }
}
