/*
 * Holds the paused state of SyncableKeyFilter.emit and, when resumed, calls emit again with itself
 * as the continuation so it can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation19(
    private val filter: SyncableKeyFilter,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    var spill0: Any? = null

    var spill1: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        this.result = o
        // Sets the top bit of label and keeps its low bits, so label 1 becomes Integer.MIN_VALUE
        // or 1.
        this.label = this.label or Integer.MIN_VALUE
        return filter.emit(null, this)
    }
}
