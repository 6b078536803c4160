/*
 * A resumption frame for StringToBooleanCollector2.emit that saves the resumed value and calls
 * emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation13(@JvmField val collector: StringToBooleanCollector2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var label = 0
    @JvmField
    var lastResult: Any? = null
    @JvmField
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the raw resumption value, not a boxed Result
        value = result.value
        // The top bit marks a resumption, and the lower bits keep the step.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
