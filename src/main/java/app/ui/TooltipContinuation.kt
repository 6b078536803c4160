/*
 * Keeps the suspended state of EmptyEventsStateChecker.isFirstTimeLoggingEventTooltip. On resume
 * it stores the delivered value and then calls that method again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.events.EmptyEventsStateChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class
class TooltipContinuation(val checker: EmptyEventsStateChecker, completion: Continuation<TooltipContinuation>?) : ContinuationImpl(completion as Continuation<Any?>?) {
    
    var label: Int = 0
    
    var result: Any? = null
    
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this frame as resumed before the checker is re-entered.
        label = this.label or Int.MIN_VALUE
        return checker.isFirstTimeLoggingEventTooltip(this)
    }
}
