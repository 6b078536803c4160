/*
 * Holds the suspended state of EventsHistoryViewModel.getLoggedEvents so that call can resume
 * later. The L, J and Z fields keep saved locals, label tracks the resume point, and result
 * receives the value delivered on resumption.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class LoggedEventsContinuation(
    @JvmField val `this$0`: EventsHistoryViewModel,
    continuation: Continuation<in LoggedEventsContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Any? = null
    @JvmField var `L$6`: Any? = null
    @JvmField var `L$7`: Any? = null
    @JvmField var `L$8`: Any? = null
    @JvmField var `L$9`: Any? = null
    @JvmField var `J$0`: Long = 0L
    @JvmField var `Z$0`: Boolean = false
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        // Marks the continuation as resumed.
        label = label or Int.MIN_VALUE
        // Re-enters getLoggedEvents with this object, which then reads label and the saved fields
        // to continue where it stopped.
        return `this$0`.getLoggedEvents(0L, this)
    }
}
