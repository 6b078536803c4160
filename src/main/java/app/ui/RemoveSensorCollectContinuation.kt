/*
 * Holds the state of a suspended emit call on owner: label, saved and result live across the
 * suspension, and invokeSuspend stores the resumed value and re-enters emit with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoveSensorCollectContinuation(
    @JvmField val owner: BooleanParsingCollector4,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0

    @JvmField
    var saved: Any? = null

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(pending: Result<Any?>): Any? {
        // Reading the raw value keeps a failure boxed, leaving emit to unwrap or rethrow it.
        this.result = pending.value
        // Flags the call as a resumption for the state machine in emit
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
