/*
 * Keeps AlertStateCollector.collect's locals alive across suspension. On resume it stores the
 * result and sets label's sign bit, so collect treats this as a resumption rather than a fresh
 * call, then re-enters collect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of AlertStateCollector.collect
class ContinuationState2(
    val collector: AlertStateCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var current: Any? = null
    var previous: Result<Any?> = Result.success(null)
    var flow: Any? = null
    var value: Any? = null
    var lastValue: Long = 0
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.previous = result
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }
}
