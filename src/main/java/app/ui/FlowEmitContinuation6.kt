/*
 * Holds the resumable state for a suspending emit on AffinityRule1. On resume it stores the
 * result, sets the top bit of label and calls collector.emit again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation6(
    val collector: AffinityRule1,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0
    var value: Any? = null
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or 0x80000000.toInt()
        return this.collector.emit(null, this)
    }
}
