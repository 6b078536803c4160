/*
 * Holds the saved state of FilteringCollector.emit between suspensions (a label, two slots and the
 * last result), and on resumption calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [FilteringCollector.emit].
 */
class FlowCollectContinuation(
    private val filteringCollector: FilteringCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var slot1: Any? = null
    var slot2: Any? = null
    var lastResult :Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, whether a value or a failure, for emit to read.
        lastResult = result.value
        // Sets the sign bit, leaving the label's lower bits unchanged.
        label = label or Integer.MIN_VALUE
        return filteringCollector.emit(null, this)
    }
}
