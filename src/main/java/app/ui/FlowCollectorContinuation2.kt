/*
 * Holds resumption state for a suspended collector emit call, namely a label and saved values. On
 * resumption it records the result, sets label's sign bit while keeping its lower bits, and
 * re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectorContinuation2(val collector : SyncableKeyValuesCollector, completion : Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result : Any? = null
    var firstValue : Any? = null
    var secondValue : Any? = null

    override fun invokeSuspend(result : Result<Any?>) : Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
